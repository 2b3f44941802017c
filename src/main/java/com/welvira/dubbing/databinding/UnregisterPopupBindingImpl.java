/*
 * Routes taps on the unregister_popup close icon and confirm text to the bound Presenter. The
 * constructor creates two click listeners, each built with this binding and a number, and
 * executeBindings attaches them to the views when bit 0x2 is set. On a tap,
 * _internalCallbackOnClick reads mPresenter at that moment and forwards the tapped view to its
 * onClick. Because the presenter is read at click time, replacing it needs no new listeners, and
 * setPresenter only flags a change.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UnregisterPopupBindingImpl extends UnregisterPopupBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three slots come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 is built with 1 and is set on the close icon; mCallback3 is built with 2 and is
     * set on the confirm text.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public UnregisterPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, close icon and confirm text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnregisterPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.unregisterClose.setTag(null);
        this.unregisterOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so listeners are attached on the
                // first pass and after any later invalidateAll.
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
        // Only the presenter variable id is accepted; any other id returns false.
        if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so a new presenter changes no view; clicks
     * pick it up through mPresenter.
     */
    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;

        // A setPresenter call alone sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.unregisterClose.setOnClickListener(mCallback2);
            this.unregisterOk.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so a presenter set or cleared after binding takes effect on the next
        // tap.
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Case 2 is the confirm listener and case 1 the close listener; both call the same
        // onClick, and the tapped view passed in is all that tells them apart. An unknown id or a
        // null presenter makes the tap a no-op.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
