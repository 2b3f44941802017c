package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Keeps only the avatar image and intro text among the views passed in, plus the presenter field.
 */
public abstract class JoinAllBindingBase extends ViewDataBinding {

    public final AppCompatImageView avatarImage;
    public final AppCompatTextView introText;

    public Presenter mPresenter;

    public JoinAllBindingBase(Object dataBindingComponent, View root, int localFieldCount, AppCompatImageView levelIcon, AppCompatImageView emotionIcon, AppCompatImageView avatarImage, AppCompatTextView introText, AppCompatTextView nameText) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.introText = introText;
    }

}
