/*
 * Binds a DemoVideo to the video item layout. It fills the poster image and the title text, and
 * through the video's Dubber it fills the dubber avatar and a label text made of a fixed prefix
 * and the nickname. setVideo and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the lock, reads the video and then its dubber
 * with a null check at each level, and writes all four views in one step.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;

public class ExpVideoItemBindingImpl extends ExpVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all five slots are located
        // through the tags on the views.
        sIncludes = null;
        //内部视图编号
        sViewsWithIds = null;
    }

// views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ExpVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the poster, 2 the title, 3 the dubber avatar and 4
        // the dubber label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes avatar, poster, title in that order, which is not slot
        // order, so slot 3 is passed first.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view is already in its slot, so its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.videoDubberAvatar.setTag(null);
        this.videoPoster.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Sets the whole-layout bit so the first pass fills the views even when no video has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending video bit, but the 0x3 mask in executeBindings
            // handles both bits the same way.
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
        // 12 is the id that setVideo passes to notifyPropertyChanged. Other ids return false, so
        // the caller learns that this layout has no such variable.
        if (12 == variableId) {
            setVideo((com.welvira.dubbing.base.model.bean.DemoVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(@Nullable com.welvira.dubbing.base.model.bean.DemoVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // The OR keeps an invalidate bit that is already pending, so neither request is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setVideo call during this pass
            // schedules a new pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.model.bean.DemoVideo video = mVideo;
        java.lang.String videoDubberNick = null;
        java.lang.String videoDubberLabel = null;
        java.lang.String videoDubberAvatarUrl = null;
        java.lang.String videoPosterUrl = null;
        java.lang.String videoTitleText = null;
        com.welvira.dubbing.base.model.bean.Dubber videoDubber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null video leaves the poster, title and dubber null, and the dubber check
                // below then also leaves the nickname and avatar null.
                if(video!=null) {
                    // read video.poster
                    videoPosterUrl = video.getPoster();
                    // read video.dubber
                    videoDubber = video.getDubber();
                    // read video.title
                    videoTitleText = video.getTitle();
                }

                // This second level guards a video whose dubber is null: the avatar URL stays null
                // and loadImage gets only the fallback drawable.
                if (videoDubber != null) {
                    // read dubber.nickname
                    videoDubberNick = videoDubber.getNickname();
                    // read dubber.avatar
                    videoDubberAvatarUrl = videoDubber.getAvatar();
                }

                // dubber label prefix followed by the nickname
                videoDubberLabel = "\u914d\u97f3\u5458\uff1a" + videoDubberNick;
        }
        // Same 0x3 mask as the read step, so any new video or full invalidate rewrites all four
        // views, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoDubberLabel);
            DataBindingUtils.loadImage(this.videoDubberAvatar, videoDubberAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoDubberAvatar.getContext(), R.drawable.img_dubber_def));
            // The poster falls back to img_video_def, while the avatar above uses img_dubber_def.
            DataBindingUtils.loadImage(this.videoPoster, videoPosterUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoPoster.getContext(), R.drawable.img_video_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
