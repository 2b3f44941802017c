/*
 * Binds the profile screen to an XUser and a Presenter. The user supplies the avatar URL, the
 * nickname, a VIP icon beside the name and an expiry text, and five areas (avatar, name, join
 * image, works and download) report clicks to the presenter. setVariable raises flag 0x2 for the
 * presenter or 0x4 for the user, and flag 0x8 marks the full refresh done at construction and by
 * invalidateAll. executeBindings first derives bits 0x10 to 0x200 from whether the user exists and
 * is VIP, uses them to pick which getters to call, then writes the views.
 */
package app.databinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;

public class ProfileFragmentBinding extends ProfileBinding implements OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 7);
        sViewsWithIds.put(R.id.profile_info, 8);
        sViewsWithIds.put(R.id.profile_works_group, 9);
        // profile_actions lands in slot 10, which is passed to the base as its RecyclerView.
        sViewsWithIds.put(R.id.profile_actions, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots: the root and six tagged views at 0 to 6, and four id-mapped views at 7 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadLayout.setTag(null);
        this.joinImage.setTag(null);
        this.worksLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.expireText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        synchronized(this) {
                // Only 0x8 is set, but it lies in the 0xc mask, so the first pass also fills the
                // user views, using the no-user fallbacks if no user was set yet.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Assigns rather than ORs, so pending 0x2 or 0x4 bits are dropped; the 0x8 pass repaints
     * everything 0x4 would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 returns true although nothing is stored or marked dirty.
        if (15 == variableId) {
            // the view model is only type-checked, it is not bound
            com.welvira.dubbing.ui.main.MainViewModel viewModel = (com.welvira.dubbing.ui.main.MainViewModel) variable;
        }
        else if (8 == variableId) {
            this.mPresenter = (com.welvira.dubbing.base.view.Presenter) variable;
            synchronized(this) {
                // Bit 0x2 is outside both masks that executeBindings tests, so a new presenter
                // causes no view writes; the click wrappers read mPresenter when pressed.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (13 == variableId) {
            this.mUser = (com.welvira.dubbing.base.model.bean.XUser) variable;
            synchronized(this) {
                // Bit 0x4 falls inside mask 0xc, so a new user reruns the whole user section.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.model.bean.XUser user = mUser;
        boolean userVIP = false;
        android.graphics.drawable.Drawable userVipDrawable = null;
        boolean userNotNull = false;
        java.lang.String userVipValidDate = null;
        java.lang.String userHeadUrl = null;
        java.lang.String nickName = null;
        java.lang.String vipText = null;

        if ((dirtyFlags & 0xcL) != 0) {



                if (user != null) {
                    // read user.VIP
                    userVIP = user.isVIP();
                    // read user.headUrl
                    userHeadUrl = user.getHeadUrl();
                }


                // read user != null
                userNotNull = (user) != (null);
            // The local dirtyFlags copy gains 0x20 for a present user or 0x10 for a missing one;
            // these bits live only for this pass and decide below whether nickName is read.
            if((dirtyFlags & 0xcL) != 0) {
                if(userNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if((dirtyFlags & 0xcL) != 0) {
                // A VIP user adds 0x80 and 0x200, others 0x40 and 0x100; only 0x200 is tested
                // later, so vipValidDate is read for VIP users alone.
                if(userVIP) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read user.VIP ? icon_vip_on : icon_vip_off
                userVipDrawable = ((userVIP) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.icon_vip_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.icon_vip_off)));
        }
        // Example: a VIP user sets 0x20 and 0x200, so nickName and vipValidDate are both read; a
        // non-VIP user sets 0x20 and 0x100, so only nickName is read and expireText gets the fixed
        // string; with no user, 0x10 and 0x100 skip both reads.
        if ((dirtyFlags & 0x200L) != 0) {

                if (user != null) {
                    // read user.vipValidDate
                    userVipValidDate = user.vipValidDate();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (user != null) {
                    // read user.nickName
                    nickName = user.getNickName();
                }
        }

        // With no user, the name falls back to a fixed string; non-VIP users get a fixed
        // expireText, and VIP users get vipValidDate, which stays null if that call returns null.
        if ((dirtyFlags & 0xcL) != 0) {
            if(!userNotNull) {
                nickName = "\u7acb\u5373\u767b\u5f55";
            }


            if(userVIP) {
                vipText = userVipValidDate;
            }
            else {
                vipText = "\u58f0\u97f3\u6bd4\u771f\u4eba\u66f4\u51fa\u8272";
            }
        }
        // Runs only on the construction or invalidateAll pass; setting the presenter or user later
        // leaves the listeners as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            // Callback ids do not follow layout order: avatar 1, name 2, join 3, works 4, download
            // 5.
            this.downloadLayout.setOnClickListener(mCallback5);
            this.joinImage.setOnClickListener(mCallback3);
            this.worksLayout.setOnClickListener(mCallback4);
            this.avatarImage.setOnClickListener(mCallback1);
            this.nameText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar loads from headUrl with img_avatar_def as fallback; headUrl is null when
            // there is no user.
            com.external.base.widgets.DataBindingUtils.loadImage(this.avatarImage, userHeadUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_avatar_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, vipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nickName);
            // VIP icon goes to the right of the name
            if (userVipDrawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // intrinsic size here; without bounds the icon would draw with no size.
                userVipDrawable.setBounds(0, 0, userVipDrawable.getIntrinsicWidth(), userVipDrawable.getIntrinsicHeight());
            }
            // The current left, top and bottom drawables are read back so only the right slot
            // changes.
            android.graphics.drawable.Drawable[] compoundDrawables = this.nameText.getCompoundDrawables();
            this.nameText.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], userVipDrawable, compoundDrawables[3]);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All five ids share one branch; the presenter tells them apart by the view passed in, and
        // with no presenter the click is dropped.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // presenter
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): user!=null
        flag 5 (0x20L): user!=null
        flag 6 (0x40L): user.VIP
        flag 7 (0x80L): user.VIP
        flag 8 (0x100L): user.VIP
        flag 9 (0x200L): user.VIP
    flag mapping end*/
}
