/*
 * Abstract holder for a template card's views: avatar image, text, dubber name, play button,
 * playing overlay, title and use text, plus the bound DubbingTemplate. The subclass constructor
 * supplies every view by position, and its binding pass writes the template's values into these
 * fields' views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.DubbingTemplate;

public abstract class TemplateBaseBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final AppCompatTextView text;

  public final AppCompatTextView dubberName;

  public final AppCompatImageView playButton;

  public final RelativeLayout playingOverlay;

  public final AppCompatTextView title;

  public final AppCompatTextView useText;

  /**
   * Written by the subclass's setVariable() and read only in its executeBindings().
   */
  public DubbingTemplate mTemplate;

  /**
   * The subclass must pass views in exactly this parameter order. For example, it passes slot 7 as
   * playButton and slot 8 as playingOverlay, so swapping two arguments of the same type would not
   * be caught at compile time.
   */
  public TemplateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, AppCompatTextView text,
      AppCompatImageView dubberLevel, AppCompatTextView dubberName,
      AppCompatImageView playButton, RelativeLayout playingOverlay, AppCompatTextView title,
      AppCompatTextView useText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.text = text;
    this.dubberName = dubberName;
    this.playButton = playButton;
    this.playingOverlay = playingOverlay;
    this.title = title;
    this.useText = useText;
  }
}
