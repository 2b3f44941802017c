package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Base for a titled video item. A subclass supplies the title view and the player, and sets
 * mPresenter through its variable setter.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

    public VideoItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                   , @NonNull AppCompatTextView titleText
                                   , @NonNull StandardGSYVideoPlayer videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
    }

    // Fields
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    // Variables
    @Nullable public Presenter mPresenter;
}
