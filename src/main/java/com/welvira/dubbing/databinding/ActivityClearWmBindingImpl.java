/*
 * Ties a layout with a title bar, text input, tab strip, pager and two clickable views to a
 * Presenter. The constructor maps the view tree into a seven-slot array, hands five views to the
 * superclass, and keeps the root and an image view. setPresenter and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind, and executeBindings attaches both click listeners only on a
 * full invalidation. Both listeners report back through _internalCallbackOnClick with a source id,
 * and each case forwards to the presenter read at click time.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ActivityClearWmBindingImpl extends ActivityClearWmBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (the root, the image view and unifyParse) are not listed here and are found
        // by binding tags. The listed indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.unify_input, 4);
        sViewsWithIds.put(R.id.unify_tab, 5);
        sViewsWithIds.put(R.id.unify_vp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityClearWmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClearWmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // unifyParse has its binding tag cleared too, because it was mapped by tag rather than
        // listed by id.
        this.unifyParse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick whether mboundView1 or unifyParse was
        // clicked. Neither listener is attached until the pass that follows invalidateAll.
        mCallback4 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending presenter bit, which executeBindings ignores anyway.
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
        // Only id 6 is accepted. Other ids return false and store nothing.
        if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 marks the presenter change for hasPendingBindings. No view depends on it, since
            // clicks read mPresenter directly.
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
        // Taking and clearing the flags under the lock keeps bits set during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // Example: construction leaves 0x2, and a setPresenter before the first pass makes 0x3.
        // Since 0x3 & 0x2 = 0x2, both listeners are attached, while a later 0x1 alone attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.unifyParse.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing. The presenter gets the clicked view, which is how it can
        // tell the image view from unifyParse.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter drops the click.
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
