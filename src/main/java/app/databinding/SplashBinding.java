/*
 * Binds the splash layout. Its three children are found by id into slots 1 to 3 and handed to
 * BaseSplashBinding. Since the layout has no variables or listeners, a binding pass only clears
 * the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class SplashBinding extends BaseSplashBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_icon, 1);
        sViewsWithIds.put(R.id.splash_app_name, 2);
        sViewsWithIds.put(R.id.splash_container, 3);
    }

    // Views
    public final ConstraintLayout mboundView0;

    // Bind situation
    public long dirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the icon at 1, the app name at 2 and the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match BaseSplashBinding's parameters: app name, then
        // container, then icon.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[3]
                , (RoundedImageView) bindings[1]
        );

        // Only the root's tag is cleared, since the children were found by id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only flag. It stays set until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Sets bit 0x1 and schedules a pass that only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No values to apply; clearing the flag is the whole pass and makes hasPendingBindings false.
     */
    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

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
     * Returns false, as nothing observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
