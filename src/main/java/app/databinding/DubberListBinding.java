/*
 * Binds a layout whose only mapped child is the list in slot 1, found by id. It has no variables
 * and no listeners, so each binding pass just clears the single dirty bit that the constructor and
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class DubberListBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_dubber, 1);

    }

    // Views
    public final ConstraintLayout mboundView0;

    // Bind situation
    public long dirtyFlags = -1L;

    public DubberListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2-entry array holds the root at slot 0 and the list at slot 1, and the list is
        // handed to RecyclerListBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private DubberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only flag ever set. It keeps hasPendingBindings true until
            // executeBindings() runs.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true for any id and value, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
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
     * Nothing to apply; clearing the flags is enough to make hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
