/*
 * Holds the views of one dubber card together with the Dubber it shows. The constructor only
 * stores each view it is given. Nothing here binds data or attaches listeners.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.Dubber;

import pl.droidsonroids.gif.GifImageView;

public abstract class DubberCardBindingBase extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final AppCompatTextView introText;
    public final AppCompatTextView nameText;
    public final AppCompatImageView playIcon;
    public final GifImageView loadingGif;
    public final AppCompatImageView playMask;
    public final AppCompatButton actionButton;
    public final AppCompatImageView levelIcon;
    /**
     * This class declares the field but never assigns it.
     */
    public Dubber mDubber;

    /**
     * Arguments are stored by position, so a subclass must pass its slot casts in exactly this
     * order. With three AppCompatImageView parameters and two AppCompatTextView parameters, a
     * swapped pair still compiles.
     */
    public DubberCardBindingBase(Object component, View root, int localFieldCount, RoundedImageView avatar, AppCompatTextView introText, AppCompatTextView nameText, AppCompatImageView playIcon, GifImageView loadingGif, AppCompatImageView playMask, AppCompatButton actionButton, AppCompatImageView levelIcon) {
        super(component, root, localFieldCount);
        this.avatar = avatar;
        this.introText = introText;
        this.nameText = nameText;
        this.playIcon = playIcon;
        this.loadingGif = loadingGif;
        this.playMask = playMask;
        this.actionButton = actionButton;
        this.levelIcon = levelIcon;
    }
}
