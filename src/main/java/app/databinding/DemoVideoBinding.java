/*
 * Declares the view holder for a demo-video screen: a video player, back button, two avatars, a
 * dubber label and share, favorite, title and make-same texts, plus two bound variables, a
 * DemoVideo and a Presenter. The constructor only stores the views it receives. Mapping views,
 * reacting to variables and attaching listeners are not done here, since the class is abstract and
 * implements none of the binding methods.
 */
package app.databinding;

import android.view.View;

public abstract class DemoVideoBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView makeSameText;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.makeramen.roundedimageview.RoundedImageView dubberAvatarImage;
    public final androidx.appcompat.widget.AppCompatTextView dubberText;
    public final androidx.appcompat.widget.AppCompatTextView favorText;
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
    public final com.makeramen.roundedimageview.RoundedImageView rightAvatarImage;
    public final androidx.appcompat.widget.AppCompatTextView shareText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * These are plain fields with no change tracking of their own, so assigning them directly
     * schedules nothing.
     */
    public com.welvira.dubbing.base.model.bean.DemoVideo mDemo;
    public com.welvira.dubbing.base.view.Presenter mPresenter;

    public DemoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomGroup
        , androidx.appcompat.widget.AppCompatTextView makeSameText
        , androidx.appcompat.widget.AppCompatImageView backButton
        , com.makeramen.roundedimageview.RoundedImageView dubberAvatarImage
        , androidx.appcompat.widget.AppCompatTextView dubberText
        , androidx.appcompat.widget.AppCompatTextView favorText
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
        , com.makeramen.roundedimageview.RoundedImageView rightAvatarImage
        , androidx.appcompat.widget.AppCompatTextView shareText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.makeSameText = makeSameText;
        this.backButton = backButton;
        this.dubberAvatarImage = dubberAvatarImage;
        this.dubberText = dubberText;
        this.favorText = favorText;
        this.videoPlayer = videoPlayer;
        this.rightAvatarImage = rightAvatarImage;
        this.shareText = shareText;
        this.titleText = titleText;
    }
}
