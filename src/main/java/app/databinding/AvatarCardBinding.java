/*
 * Abstract data-binding base for the avatar card. It keeps final references to a title text, a
 * rounded avatar image and an icon image, plus a Presenter that the generated subclass calls when
 * one of those views is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.view.Presenter;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final RoundedImageView avatarImage;

    public final AppCompatImageView iconImage;

    /**
     * The subclass sets this through setVariable. It stays null until then, and clicks are dropped
     * while it is null.
     */
    public Presenter mPresenter;

    public AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView titleText
, RoundedImageView avatarImage
, RelativeLayout aboutTitle
, AppCompatImageView iconImage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
    }
}
