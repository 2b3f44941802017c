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

  public final RecyclerView listView;

  public final AppCompatTextView introText;

  public final AppCompatTextView nameText;

  public final AppCompatImageView genderIcon;

  public final AppCompatTextView selectButton;

  public final AppCompatImageView previewButton;

  public final AppCompatTextView emotionButton;

  public final AppCompatTextView moreButton;

  /**
   * Both fields are mutable and start null, so a presenter or dubber may be missing until set.
   */
  public Presenter presenter;

  public Dubber dubber;

  /**
   * The ConstraintLayout named root and participantText are accepted but not kept. This root is a
   * separate view from the _root passed to super.
   */
  public HotDubbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, RecyclerView listView, ConstraintLayout root,
      AppCompatTextView nameText, AppCompatTextView descText, AppCompatImageView genderIcon,
      AppCompatTextView ageText, AppCompatImageView levelIcon, AppCompatTextView tagText,
      AppCompatTextView participantText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.listView = listView;
    this.introText = nameText;
    this.nameText = descText;
    this.genderIcon = genderIcon;
    this.selectButton = ageText;
    this.previewButton = levelIcon;
    this.emotionButton = tagText;
    this.moreButton = countText;
  }
}
