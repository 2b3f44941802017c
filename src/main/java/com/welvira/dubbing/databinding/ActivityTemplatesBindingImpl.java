/*
 * Concrete binding for the templates screen, which makes the title icon clickable and forwards
 * clicks to the bound Presenter. The constructor maps five view slots, keeps the root and the
 * title icon privately, and passes the other three to the superclass. invalidateAll sets the
 * full-rebind bit, and executeBindings attaches the single callback when it sees that bit.
 * setPresenter only stores the presenter and marks bit 0x1. The callback reads the current
 * presenter at click time, so setting the presenter needs no re-attach.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvira.dubbing.R;

public class ActivityTemplatesBindingImpl extends ActivityTemplatesBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 1, the title icon, has a click expression and is
        // found by its binding tag instead.
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.templates_tab, 3);
        sViewsWithIds.put(R.id.templates_vp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView titleIcon;
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full rebind; -1 sets every bit until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public ActivityTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title icon is kept only in this class because it is not one of the superclass's
        // public fields.
        this.titleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.titleIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing means a pending 0x1 is dropped, since the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 matches the id that setPresenter passes to notifyPropertyChanged; other ids return
        // false.
        if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit alone never re-attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared atomically, so updates made during the bind
            // mark a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // For example, after setPresenter alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleIcon.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The presenter is copied into a local first, so a concurrent setPresenter(null)
            // cannot null it between the check and the call.
            presenter.onClick(callbackArg_0);
        }
    }
}
