/*
 * Concrete binding for the hot-dubbers popup: it maps the layout's views, copies a Dubber's
 * avatar, display name and intro into them, and forwards clicks on three views to the Presenter.
 * setDubber, setPresenter and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and runs only the blocks
 * they select. Listeners are installed on a full invalidation and look up the presenter at click
 * time.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.generated.callback.OnClickListener;

public class PopupHotDubbersBindingImpl extends PopupHotDubbersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions get slots 7 to 11. Slots 0 to 6 hold the root and the six
        // views with expressions or click handlers, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_dubber_title, 7);
        sViewsWithIds.put(R.id.ai_dubber_info, 8);
        sViewsWithIds.put(R.id.dubber_level, 9);
        sViewsWithIds.put(R.id.ai_dubber_emotion, 10);
        sViewsWithIds.put(R.id.hot_dubber_all, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids are 1 for close, 2 for use and 3 for play, as assigned in the constructor and
     * attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public PopupHotDubbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupHotDubbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the layout tags that marked these views for mapBindings.
        this.aiDubberAvatar.setTag(null);
        this.aiDubberIntro.setTag(null);
        this.aiDubberNick.setTag(null);
        this.hotDubberClose.setTag(null);
        this.hotDubberPlay.setTag(null);
        this.hotDubberUse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first pass both fills the dubber views and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 dubber changed, 0x2 presenter changed, 0x4 full rebind.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 sets the dubber and 6 the presenter; any other id returns false. A value
        // of the wrong type for either id throws ClassCastException.
        if (4 == variableId) {
            setDubber((com.welvira.dubbing.base.model.bean.Dubber) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDubber(@Nullable com.welvira.dubbing.base.model.bean.Dubber Dubber) {
        this.mDubber = Dubber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // The rebind this schedules changes no views, since no block in executeBindings tests bit
        // 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false and
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps setter calls made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dubberIntro = null;
        java.lang.String dubberUiName = null;
        java.lang.String dubberAvatar = null;
        com.welvira.dubbing.base.model.bean.Dubber dubber = mDubber;
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;

        // Mask 0x5 selects a dubber change or a full rebind. For example, setDubber alone gives
        // 0x1 & 0x5 == 1, so the views refresh; setPresenter alone gives 0x2 & 0x5 == 0, so they
        // are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null dubber the three strings stay null, so both texts are set to null
                // and loadImage receives a null avatar string.
                if (dubber != null) {
                    // read dubber.intro
                    dubberIntro = dubber.getIntro();
                    // read dubber.uiName()
                    dubberUiName = dubber.uiName();
                    // read dubber.avatar
                    dubberAvatar = dubber.getAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // ic_launcher_background is resolved from the avatar view's context on each pass and
            // passed to loadImage along with the avatar string.
            com.external.base.widgets.DataBindingUtils.loadImage(this.aiDubberAvatar, dubberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aiDubberAvatar.getContext(), R.drawable.ic_launcher_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiDubberIntro, dubberIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiDubberNick, dubberUiName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind reattaches the listeners, because each listener reads mPresenter
            // when clicked and needs no refresh when the presenter changes.
            this.hotDubberClose.setOnClickListener(mCallback51);
            this.hotDubberPlay.setOnClickListener(mCallback53);
            this.hotDubberUse.setOnClickListener(mCallback52);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases pass the clicked view to presenter.onClick and do nothing while the
        // presenter is null, so the presenter must tell close, use and play apart by the view it
        // receives.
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
            case 3: {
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
