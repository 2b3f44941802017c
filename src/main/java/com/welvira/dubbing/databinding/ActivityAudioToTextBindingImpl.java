/*
 * Connects five clickable views of the activity_audio_to_text layout to one Presenter. The
 * constructor maps the hierarchy into nine slots, passes eight views to the parent, clears the
 * tags of the clickable views and the root, and creates five listeners with source ids 1 to 5.
 * executeBindings attaches all five listeners at once, only when the 0x2 bit is set; a
 * setPresenter call sets just 0x1. Each tap reaches _internalCallbackOnClick with its source id,
 * and every case forwards the tapped view to the presenter current at that moment. The title, the
 * text view and the result container get no listener.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ActivityAudioToTextBindingImpl extends ActivityAudioToTextBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, text and result views take slots 6, 7 and 8; slots 0 to 5 are the root and
        // the five clickable views, as the casts below show.
        sViewsWithIds.put(R.id.att_page_title, 6);
        sViewsWithIds.put(R.id.att_text, 7);
        sViewsWithIds.put(R.id.att_result, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener keeps its own source id, so one callback method can tell the five views apart.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback50;

    public ActivityAudioToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five clickable views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAudioToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: attCopyText is slot 4, attPageBack 1,
        // attTutorial 2, attUpload 3 and attUseText 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only the views handled by this binding, plus the root below, have their tags reset to
        // null.
        this.attCopyText.setTag(null);
        this.attPageBack.setTag(null);
        this.attTutorial.setTag(null);
        this.attUpload.setTag(null);
        this.attUseText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 5);
        // Runs last, so every listener field is assigned before any bindings can execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that causes executeBindings to attach all five listeners.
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
        // Id 6 is the only variable this binding accepts, matching notifyPropertyChanged in
        // setPresenter.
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
            // Flag writes share the lock that executeBindings uses for its read-and-clear.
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
        // The flags are copied and zeroed atomically, so a concurrent setPresenter marks bits for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // Example: with the flags at 0x2, a tap on attUpload later fires mCallback48, whose id is
        // 3, and so reaches case 3 below.
        if ((dirtyFlags & 0x2L) != 0) {

            this.attCopyText.setOnClickListener(mCallback49);
            this.attPageBack.setOnClickListener(mCallback46);
            this.attTutorial.setOnClickListener(mCallback47);
            this.attUpload.setOnClickListener(mCallback48);
            this.attUseText.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // All five cases do the same thing, forwarding the view to presenter.onClick if a
        // presenter is set; an id outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // A tap made before any presenter is set does nothing.
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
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
