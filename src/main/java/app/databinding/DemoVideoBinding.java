package app.databinding;

import android.view.View;

/**
 * Holds the video views plus mDemo and mPresenter, which stay null until assigned; subclasses must
 * pass views in this parameter order.
 */
public abstract class DemoVideoBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView playButton;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView descText;
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
    public final com.makeramen.roundedimageview.RoundedImageView thumbImage;
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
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
        this.titleText = titleText;
        this.playButton = playButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descText = descText;
        this.videoPlayer = videoPlayer;
        this.thumbImage = thumbImage;
        this.tagText = tagText;
        this.timeText = timeText;
    }
}
