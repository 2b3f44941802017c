/*
 * Maps the bottom navigation view and the fragment host container out of the root and hands them
 * to MainBinding, with no values bound. The constructor and invalidateAll() set a flag and request
 * a rebind, and executeBindings() just clears it. hasPendingBindings() is therefore true only
 * until that first pass. setVariable() keeps a presenter for id 8 without touching the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Holds the bottom navigation and the fragment host. No value is bound to any view, so
 * executeBindings() only clears the flags.
 */
public class MainTabsBinding extends MainBinding {

    /**
     * nav_view goes to slot 1 and nav_host_fragment to slot 2. Slot 0 is the root, so mapBindings
     * needs 3 slots.
     */
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    // runtime
    public long dirtyFlags = -1L;

    public MainTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (BottomNavigationView) bindings[1]
        );
        // Only the root's tag is cleared, because the two other views are found through
        // sViewsWithIds by id.
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No flag is set and no rebind is requested here, unlike the other setters. Any other id
        // returns false.
        if (8 == variableId) {
            // the presenter is stored only; this layout binds nothing to it
            this.mPresenter = (Presenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
