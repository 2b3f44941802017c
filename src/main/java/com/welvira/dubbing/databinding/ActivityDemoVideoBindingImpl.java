/*
 * Fills a layout with a video's title and its dubber's nickname and avatar, and forwards clicks on
 * two views to a Presenter. setVideo, setPresenter and invalidateAll each set one bit in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears the bits. A video change or
 * full invalidation re-reads the title, nickname and avatar URL and pushes them into two text
 * views and two image views. The listeners for pageBack and demoMakeSame are attached only on a
 * full invalidation, and clicks come back through _internalCallbackOnClick, which reads mPresenter
 * at click time.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ActivityDemoVideoBindingImpl extends ActivityDemoVideoBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed. The root and slots 1 to 6 are found
        // by binding tags, and every index must match the casts in the private constructor.
        sViewsWithIds.put(R.id.video_player, 7);
        sViewsWithIds.put(R.id.video_favor, 8);
        sViewsWithIds.put(R.id.demo_bottom_group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;

    public ActivityDemoVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDemoVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (cn.jzvd.JzvdStd) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each tag-mapped view below.
        this.demoMakeSame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is a second rounded image that receives the same avatar URL as
        // videoDubberAvatar.
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pageBack.setTag(null);
        this.videoDubberAvatar.setTag(null);
        this.videoDubberNick.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
        // Source id 1 is for pageBack, and id 2, created just above, is for demoMakeSame, as wired
        // in executeBindings.
        mCallback11 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes executeBindings redo every view, because it is part of the 0x5
                // mask as well as the listener check.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setVideo and id 6 to setPresenter. Any other id returns false and stores
        // nothing.
        if (12 == variableId) {
            setVideo((com.welvira.dubbing.base.model.bean.DemoVideo) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.welvira.dubbing.base.model.bean.DemoVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x1 is the video bit, part of the 0x5 mask that refreshes text and images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside both masks executeBindings tests, so a presenter change alone
            // rebinds no view; clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.model.bean.DemoVideo video = mVideo;
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;

        // These stay null when video or its dubber is null, and are then handed to the views as
        // null.
        java.lang.String videoDubberNickname = null;
        java.lang.String videoDubberAvatarUrl = null;
        com.welvira.dubbing.base.model.bean.Dubber videoDubber = null;
        java.lang.String videoTitleText = null;

        // Mask 0x5 means a video change or a full invalidation. Example: flags 0x2 give 0x2 & 0x5
        // = 0, so nothing is read, while 0x6 gives 0x4 and everything is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (video != null) {
                    // read video.dubber
                    videoDubber = video.getDubber();
                    // read video.title
                    videoTitleText = video.getTitle();
                }


                // Checked separately because a non-null video may still have a null dubber.
                if (videoDubber != null) {
                    // read video.dubber.nickname
                    videoDubberNickname = videoDubber.getNickname();
                    // read video.dubber.avatar
                    videoDubberAvatarUrl = videoDubber.getAvatar();
                }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.demoMakeSame.setOnClickListener(mCallback12);
            this.pageBack.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both avatar views get the same URL and the ic_launcher_background drawable, each
            // drawable resolved from that view's own context.
            com.external.base.widgets.DataBindingUtils.loadImage(this.mboundView2, videoDubberAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_launcher_background));
            com.external.base.widgets.DataBindingUtils.loadImage(this.videoDubberAvatar, videoDubberAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(videoDubberAvatar.getContext(), R.drawable.ic_launcher_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDubberNick, videoDubberNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is pageBack and case 2 is demoMakeSame. Both pass the clicked view to the same
        // presenter.onClick.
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
        flag 0 (0x1L): video
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
