package app.databinding;

import android.view.View;

/**
 * Holds the video views plus mDemo and mPresenter, which stay null until assigned; subclasses must
 * pass views in this parameter order.
 */
public abstract class DemoVideoBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView coverView;
    public final androidx.appcompat.widget.AppCompatImageView moreButton;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    public final androidx.appcompat.widget.AppCompatTextView dubberText;
    public final androidx.appcompat.widget.AppCompatTextView shareButton;
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
    public final com.makeramen.roundedimageview.RoundedImageView dubberAvatarView;
    public final androidx.appcompat.widget.AppCompatTextView likeButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public com.welvira.dubbing.base.model.bean.DemoVideo mDemo;
    public com.welvira.dubbing.base.view.Presenter mPresenter;

    public DemoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView playButton
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView descText
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
        , com.makeramen.roundedimageview.RoundedImageView thumbImage
        , androidx.appcompat.widget.AppCompatTextView tagText
        , androidx.appcompat.widget.AppCompatTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = titleText;
        this.moreButton = playButton;
        this.avatarView = avatarImage;
        this.dubberText = nameText;
        this.shareButton = descText;
        this.videoPlayer = videoPlayer;
        this.dubberAvatarView = thumbImage;
        this.likeButton = tagText;
        this.titleText = timeText;
    }
}
