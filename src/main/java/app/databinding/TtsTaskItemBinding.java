package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.TtsTask;

/**
 * Base for the task row. The view fields are final and set once here. The subclass's setVariable()
 * assigns task under variable id 9, and its executeBindings() reads it.
 */
public abstract class TtsTaskItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final AppCompatTextView nickname;

    /**
     * The argument order must match the subclass's casts, which pass bindings slots 8, 6, 5, 1, 2,
     * 9, 7 in that order.
     */
    public TtsTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                , AppCompatImageView taskDel
                , AppCompatTextView taskDemoDuration
                , ProgressBar taskDemoProgress
                , RoundedImageView avatar
                , AppCompatTextView nickname
                , AppCompatImageView taskShare
                , AppCompatImageView taskVoicePlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
    }

    // variables
    public TtsTask task;
}
