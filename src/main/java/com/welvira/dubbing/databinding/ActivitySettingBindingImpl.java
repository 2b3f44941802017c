/*
 * Generated data-binding implementation for the settings screen: it wires nine setting rows and a
 * back button to one click handler that forwards to a bound Presenter. The constructor locates the
 * views through mapBindings, hands them to the abstract ActivitySettingBinding, and creates one
 * callback per clickable row. It then calls invalidateAll, which sets the full-rebind bit. The
 * framework's executeBindings pass attaches the listeners once that bit is seen. The presenter is
 * read only when a click arrives, so it may be set before or after the first bind.
 */
package com.welvira.dubbing.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvira.dubbing.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are pulled in with include, so there is nothing extra for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression carry no binding tag, so their ids are mapped here to
        // fixed slots 10 to 13 of the bindings array; views that do have expressions are found by
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 10);
        sViewsWithIds.put(R.id.setting_items, 11);
        sViewsWithIds.put(R.id.setting_version, 12);
        sViewsWithIds.put(R.id.setting_cached, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 marks a full rebind; starting at -1 keeps every
     * bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13, where the highest slot is setting_cached
        // at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of ActivitySettingBinding's constructor;
        // the number passed with the component and root is the count of observable local fields,
        // which is zero here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tag slot free for
        // other code.
        this.rootLayout.setTag(null);
        this.settingAbout.setTag(null);
        this.settingAgreement.setTag(null);
        this.settingBack.setTag(null);
        this.settingClear.setTag(null);
        this.settingLogout.setTag(null);
        this.settingPraise.setTag(null);
        this.settingPrivacy.setTag(null);
        this.settingUnregister.setTag(null);
        this.settingUpgrade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending presenter bit is replaced
                // by the full-rebind bit.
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
        // Id 6 is the same id that setPresenter passes to notifyPropertyChanged; any other id is
        // reported as not set.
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
            // This only marks bit 0x1, and executeBindings acts on 0x2 alone, so a new presenter
            // does not re-attach listeners; the callbacks pick it up when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made while binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // After only setPresenter, the flags are 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped; it runs after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.settingAbout.setOnClickListener(mCallback30);
            this.settingAgreement.setOnClickListener(mCallback28);
            this.settingBack.setOnClickListener(mCallback24);
            this.settingClear.setOnClickListener(mCallback27);
            this.settingLogout.setOnClickListener(mCallback32);
            this.settingPraise.setOnClickListener(mCallback25);
            this.settingPrivacy.setOnClickListener(mCallback29);
            this.settingUnregister.setOnClickListener(mCallback31);
            this.settingUpgrade.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every setting item forwards its click to the presenter
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            // All nine rows take one branch; the presenter gets the clicked view and must tell the
            // rows apart by that view.
            case 9: {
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
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
