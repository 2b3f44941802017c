/*
 * Binds the profile layout by keeping a bit mask of pending changes and, on each pass, pushing the
 * user's avatar, nickname, VIP icon and expiry text into the views. setUser and setPresenter set a
 * dirty bit and request a rebind; later, executeBindings takes and clears the mask under the
 * object lock before reading the fields. Five click listeners, each tagged with a source id from 1
 * to 5, are attached only on a full refresh. Each one forwards through _internalCallbackOnClick to
 * whatever presenter is current at click time.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.generated.callback.OnClickListener;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry no expression to their slots 7 to 10 in the bindings
        // array. Slot 0 is the root, and slots 1 to 6 are the views that bind data or clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 7);
        sViewsWithIds.put(R.id.profile_info, 8);
        sViewsWithIds.put(R.id.profile_works_group, 9);
        sViewsWithIds.put(R.id.profile_actions, 10);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8. Bit
     * 0x2 marks the presenter, 0x4 the user and 0x8 a full refresh; 0x10 to 0x200 are scratch bits
     * set inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 to 10, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: actions 10, download 6, info 8, join 4,
        // title 7, works 5, works group 9, avatar 1, expire 3, nick 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate each bound view, so the tag slot of these views
        // is free afterwards.
        this.mboundView0.setTag(null);
        this.profileDownload.setTag(null);
        this.profileJoin.setTag(null);
        this.profileWorks.setTag(null);
        this.userAvatar.setTag(null);
        this.userExpire.setTag(null);
        this.userNick.setTag(null);
        // Associates this binding with the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 2);
        // Forces a first pass even if no variable is ever set, so the listeners get attached and
        // the null-user texts get shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of the 0xc test and is the only bit that
                // attaches listeners, so every other pending bit is already covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout includes no child bindings, so pending work means only that some dirty
            // bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 6 and 11 select vm, presenter and user. Any other id returns false, which tells
        // the caller that this layout does not use that variable. A value of the wrong type fails
        // in the cast.
        if (13 == variableId) {
            setVm((com.welvira.dubbing.ui.main.MainViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else if (11 == variableId) {
            setUser((com.welvira.dubbing.base.model.bean.XUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welvira.dubbing.ui.main.MainViewModel Vm) {
        // Only stores the value: no expression here reads vm, so no bit is set and no rebind is
        // requested.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
                // Bit 0x2 is never tested in executeBindings because the presenter is read at
                // click time. The rebind this requests therefore refreshes no view.
                mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welvira.dubbing.base.model.bean.XUser User) {
        this.mUser = User;
        synchronized(this) {
                // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads every user-derived
                // value.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with a local field count of 0, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means that a setter called during this pass
        // sets a fresh bit and gets another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.model.bean.XUser user = mUser;
        android.graphics.drawable.Drawable nickDrawable = null;
        java.lang.String userHeadUrl = null;
        java.lang.String expireText = null;
        java.lang.String nickText = null;
        java.lang.String userVipValidDate = null;
        java.lang.String userNickName = null;
        boolean userNotNull = false;
        boolean userIsVIP = false;

        // 0xc is user (0x4) plus full refresh (0x8). Example: after only setUser the mask is 0x4
        // and this block runs; after only setPresenter it is 0x2 and nothing here runs.
        if ((dirtyFlags & 0xcL) != 0) {
            if (user != null) {
                // read user.isVIP()
                userIsVIP = user.isVIP();
                // read user.headUrl
                userHeadUrl = user.getHeadUrl();
            }

            // read user != null
            userNotNull = (user) != (null);
            // The 0x20 bit records a non-null user and later gates the nickname read; 0x10 records
            // null.
            if(userNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // A VIP user adds 0x280, and the 0x200 part lets vipValidDate be read below. A non-VIP
            // user adds 0x140, so the date is skipped and the expiry text falls back to the fixed
            // placeholder.
            if(userIsVIP) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }

            // read user.isVIP() ? R.drawable.icon_vip_on : R.drawable.icon_vip_off
            nickDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userNick.getContext(), userIsVIP ? R.drawable.icon_vip_on : R.drawable.icon_vip_off);
        }
        // Reads the validity date only when the user is VIP, so the method is never called for a
        // non-VIP user.
        if ((dirtyFlags & 0x200L) != 0) {
            if (user != null) {
                // read user.vipValidDate()
                userVipValidDate = user.vipValidDate();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (user != null) {
                // read user.nickName
                userNickName = user.getNickName();
            }
        }
        // Example: for a null user, expireText is the fixed placeholder and nickText is the login
        // prompt. For a VIP user, expireText is whatever vipValidDate returned, including null.
        if ((dirtyFlags & 0xcL) != 0) {
                // read user.isVIP() ? user.vipValidDate() : "声音比真人更出色"
                expireText = userIsVIP ? userVipValidDate : "声音比真人更出色";
                // read user != null ? user.nickName : "立即登录"
                nickText = userNotNull ? userNickName : "立即登录";
        }
        // The listener objects are final and never replaced, so attaching them once on a full
        // refresh is enough; setPresenter does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.profileDownload.setOnClickListener(mCallback44);
            this.profileJoin.setOnClickListener(mCallback42);
            this.profileWorks.setOnClickListener(mCallback43);
            this.userAvatar.setOnClickListener(mCallback40);
            this.userNick.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the head URL, which is null when there is no user, along with the default
            // avatar drawable, for loadImage to use.
            com.external.base.widgets.DataBindingUtils.loadImage(this.userAvatar, userHeadUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(userAvatar.getContext(), R.drawable.img_avatar_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userExpire, expireText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNick, nickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.userNick, nickDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
        // Avatar click. The presenter is copied into a local once so that the null check and the
        // call see the same value.
        case 1: {
            // presenter
            com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onClick(callbackArg_0);
            }
            break;
        }
        // Nickname click, handled the same way as the avatar.
        case 2: {
            // presenter
            com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onClick(callbackArg_0);
            }
            break;
        }
        // Join image click.
        case 3: {
            // presenter
            com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onClick(callbackArg_0);
            }
            break;
        }
        // Works section click.
        case 4: {
            // presenter
            com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onClick(callbackArg_0);
            }
            break;
        }
        // Download section click. An id outside 1 to 5 matches no case and is ignored.
        case 5: {
            // presenter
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
