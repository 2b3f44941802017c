/*
 * Binds the loading layout. Its three children are found by id into slots 1 to 3 and handed to
 * BaseLoadingBinding. With no variables and no listeners, a binding pass only resets the one dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvira.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends BaseLoadingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_anim, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.loading_tips, 3);
    }

    // Views
    public final ConstraintLayout mboundView0;

    // Bind situation
    public long dirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets a 4-entry array. Only the root's tag is cleared below, since the three
        // children are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (ProgressBar) bindings[2]
                , (AppCompatTextView) bindings[3]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings() runs.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Restores bit 0x1 and schedules a pass that does nothing but clear it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true for any id and ignores the value; there is no variable to store.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True from construction or invalidateAll until executeBindings next runs.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    /**
     * No observed fields exist, so there is never anything to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
