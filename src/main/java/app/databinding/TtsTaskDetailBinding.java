package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.TtsTask;
import com.welvira.dubbing.base.view.Presenter;

public abstract class TtsTaskDetailBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final AppCompatTextView timeText;

  public final AppCompatImageView playButton;

  public final AppCompatTextView percentText;

  public final AppCompatTextView costText;

  public final AppCompatTextView voiceText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView countText;

  public final AppCompatTextView speakerText;

  public final RoundedImageView coverImage;

  public final ConstraintLayout statusLayout;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView actionText;

  public final AppCompatImageView playIcon;

  /**
   * Neither field is final and both start null, so code reading them must allow for an unset task
   * or presenter.
   */
  public TtsTask mTask;

  public Presenter presenter;

  /** Kotlin's `binding.task = x` / `binding.click = x` set the variables 9 and 8. */
  public TtsTask getTask() { return mTask; }

  public void setTask(TtsTask task) { setVariable(9, task); }

  public Presenter getClick() { return presenter; }

  public void setClick(Presenter click) { setVariable(8, click); }

  /**
   * Eight views passed here are not kept: tabItem, statusAppLayout, statusLayout1, statusText,
   * titleLayout, dateLayout, statsLayout and voiceName. statusLayout and statusLayout1 are
   * different views, and only statusLayout is stored. voiceName is also separate from the stored
   * voiceText.
   */
  public TtsTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView titleText, AppCompatImageView statusIcon,
      AppCompatTextView percentText, AppCompatTextView costText, AppCompatTextView voiceText,
      AppCompatTextView dateText, AppCompatTextView countText, AppCompatTextView speakerText,
      RoundedImageView coverImage, RelativeLayout tabItem, ConstraintLayout statusLayout,
      ConstraintLayout statusAppLayout, ConstraintLayout statusLayout1,
      AppCompatImageView arrowIcon, AppCompatTextView actionText, AppCompatImageView playIcon,
      AppCompatTextView statusText, LinearLayoutCompat titleLayout,
      LinearLayoutCompat dateLayout, LinearLayoutCompat statsLayout, AppCompatTextView voiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.timeText = titleText;
    this.playButton = statusIcon;
    this.percentText = percentText;
    this.costText = costText;
    this.voiceText = voiceText;
    this.dateText = dateText;
    this.countText = countText;
    this.speakerText = speakerText;
    this.coverImage = coverImage;
    this.statusLayout = statusLayout;
    this.arrowIcon = arrowIcon;
    this.actionText = actionText;
    this.playIcon = playIcon;
  }
}
