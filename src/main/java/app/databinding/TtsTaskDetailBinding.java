/*
 * Holds the TTS task detail screen's views in final fields set once by the constructor, plus the
 * task and presenter variables. setTask and setClick never write those fields themselves; they
 * call setVariable with ids 9 and 8 and leave storage and rebinding to the subclass's setVariable
 * implementation. getTask and getClick return the fields as they stand.
 */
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

  /**
   * The copy and download texts come in mp3, mp4 and wav triples, each kept as its own final field
   * with no shared container.
   */
  public final AppCompatTextView copyMp3Text;

  public final AppCompatTextView copyMp4Text;

  public final AppCompatTextView copyWavText;

  public final AppCompatTextView downloadMp3Text;

  public final AppCompatTextView downloadMp4Text;

  public final AppCompatTextView downloadWavText;

  public final RoundedImageView avatarImage;

  public final ConstraintLayout demoMp3Layout;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView redoText;

  public final AppCompatImageView tutorialIcon;

  /**
   * Neither field is final and both start null, so code reading them must allow for an unset task
   * or presenter.
   */
  public TtsTask mTask;

  public Presenter presenter;

  /** Kotlin's `binding.task = x` / `binding.click = x` set the variables 9 and 8. */
  public TtsTask getTask() { return mTask; }

  /**
   * mTask changes only if the setVariable implementation accepts id 9 and assigns it; the boolean
   * that setVariable returns is dropped here, so an unhandled id goes unnoticed.
   */
  public void setTask(TtsTask task) { setVariable(9, task); }

  public Presenter getClick() { return presenter; }

  /**
   * Takes the same route with id 8; getClick returns the presenter field, as there is no separate
   * click field.
   */
  public void setClick(Presenter click) { setVariable(8, click); }

  /**
   * Eight views passed here are not kept: pageTitle, taskDownloadGroup, taskInfo, voiceDownload,
   * voiceDownloadMp3, voiceDownloadMp4, voiceDownloadWav and voiceTest.
   */
  public TtsTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView timeText, AppCompatImageView playButton,
      AppCompatTextView copyMp3Text, AppCompatTextView copyMp4Text, AppCompatTextView copyWavText,
      AppCompatTextView downloadMp3Text, AppCompatTextView downloadMp4Text, AppCompatTextView downloadWavText,
      RoundedImageView avatarImage, RelativeLayout pageTitle, ConstraintLayout demoMp3Layout,
      ConstraintLayout taskDownloadGroup, ConstraintLayout taskInfo,
      AppCompatImageView backIcon, AppCompatTextView redoText, AppCompatImageView tutorialIcon,
      AppCompatTextView voiceDownload, LinearLayoutCompat voiceDownloadMp3,
      LinearLayoutCompat voiceDownloadMp4, LinearLayoutCompat voiceDownloadWav, AppCompatTextView voiceTest) {
    // Arguments are positional and many share a type, for example the six AppCompatTextViews among
    // the copy and download texts, so a call in the wrong order compiles and puts views in the
    // wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.playButton = playButton;
    this.copyMp3Text = copyMp3Text;
    this.copyMp4Text = copyMp4Text;
    this.copyWavText = copyWavText;
    this.downloadMp3Text = downloadMp3Text;
    this.downloadMp4Text = downloadMp4Text;
    this.downloadWavText = downloadWavText;
    this.avatarImage = avatarImage;
    this.demoMp3Layout = demoMp3Layout;
    this.backIcon = backIcon;
    this.redoText = redoText;
    this.tutorialIcon = tutorialIcon;
  }
}
