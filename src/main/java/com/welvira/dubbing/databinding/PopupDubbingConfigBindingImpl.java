/*
 * Concrete binding for the dubbing-config popup: it maps the layout's views into the parent's
 * fields, then forwards clicks on the close and confirm views to the current Presenter. Changes
 * flow through mDirtyFlags. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits under the object lock and does only the work
 * they select. Click listeners are installed on a full invalidation and read the presenter when
 * the click happens.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.generated.callback.OnClickListener;

public class PopupDubbingConfigBindingImpl extends PopupDubbingConfigBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 3 to 7 in the bindings array;
        // slots 0 to 2 hold the root and the two clickable views, so mapBindings is given a size
        // of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_title, 3);
        sViewsWithIds.put(R.id.config_speed, 4);
        sViewsWithIds.put(R.id.config_volume, 5);
        sViewsWithIds.put(R.id.config_pitch, 6);
        sViewsWithIds.put(R.id.config_bgm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a source id, 1 or 2 as assigned below, that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public PopupDubbingConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupDubbingConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that marked these views for mapBindings.
        this.dubbingConfigClose.setTag(null);
        this.dubbingConfigOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Replaces the all-ones field initializer with only the full-rebind bit, so the first
        // executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; bit 0x1 is set by setPresenter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x1 from a presenter change that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the presenter, is accepted; any other id returns false and changes
     * nothing, and a non-Presenter value for id 6 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are notified before the rebind is scheduled; that rebind touches
        // no views, since the listeners fetch the new presenter on their next click.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields (it was built with a local field
        // count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;

        // Only a full rebind reattaches the listeners; for example flags 0x1 from setPresenter
        // alone give 0x1 & 0x2 == 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dubbingConfigClose.setOnClickListener(mCallback34);
            this.dubbingConfigOk.setOnClickListener(mCallback35);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the close view and 2 the confirm view. Both cases pass the clicked view
        // to presenter.onClick, so the presenter tells them apart by the view, and a null
        // presenter turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
