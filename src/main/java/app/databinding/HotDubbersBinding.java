/*
 * Holds the hot-dubbers popup's views in final fields assigned once by the constructor, plus the
 * dubber and presenter variables. HotDubbersBindingImpl fills the constructor from its bindings
 * slots, stores the two variables through setVariable ids 6 and 8, reads dubber in executeBindings
 * to draw the avatar, intro and name, and reads presenter only when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;

public abstract class HotDubbersBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  /**
   * Stored from bindings slot 11, but executeBindings in HotDubbersBindingImpl never reads or
   * writes it.
   */
  public final RecyclerView emotionList;

  public final AppCompatTextView introText;

  public final AppCompatTextView nameText;

  public final AppCompatImageView levelIcon;

  /**
   * allText, closeImage, playText and useText get click listeners with source ids 3, 1, 4 and 2,
   * and each one passes the clicked view to the presenter.
   */
  public final AppCompatTextView allText;

  public final AppCompatImageView closeImage;

  public final AppCompatTextView playText;

  public final AppCompatTextView useText;

  /**
   * Both fields are mutable and start null, so a presenter or dubber may be missing until set.
   */
  public Presenter presenter;

  public Dubber dubber;

  /**
   * dubberInfo and titleText are accepted but not kept.
   */
  public HotDubbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, RecyclerView emotionList, ConstraintLayout dubberInfo,
      AppCompatTextView introText, AppCompatTextView nameText, AppCompatImageView levelIcon,
      AppCompatTextView allText, AppCompatImageView closeImage, AppCompatTextView playText,
      AppCompatTextView titleText, AppCompatTextView useText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.emotionList = emotionList;
    this.introText = introText;
    this.nameText = nameText;
    this.levelIcon = levelIcon;
    this.allText = allText;
    this.closeImage = closeImage;
    this.playText = playText;
    this.useText = useText;
  }
}
