package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Base for the parsed-video page. A subclass supplies the save text and the player, and sets
 * mPresenter through its variable setter.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

    public VideoItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                   , @NonNull AppCompatTextView saveText
                                   , @NonNull StandardGSYVideoPlayer videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveText = saveText;
        this.videoPlayer = videoPlayer;
    }

    // Fields
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    // Variables
    @Nullable public Presenter mPresenter;
}
