package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class DubbingConfigBinding extends ViewDataBinding {
  public final AppCompatImageView speedIcon;

  public final AppCompatTextView speedLabel;

  public final AppCompatTextView speedValue;

  public final AppCompatSeekBar speedSeekBar;

  public final AppCompatTextView volumeLabel;

  public final AppCompatSeekBar volumeSeekBar;

  public final AppCompatTextView volumeValue;

  public final AppCompatSeekBar bgmSeekBar;

  public final AppCompatTextView bgmValue;

  public final AppCompatSeekBar pitchSeekBar;

  public final AppCompatTextView pitchValue;

  /**
   * Not final and starts null. The subclass reads it at click time, so it can be replaced after
   * binding without rebinding anything.
   */
  public Presenter mPresenter;

  /**
   * The four section layouts and titleText are accepted but not kept. Only the speed icon, labels,
   * seek bars and value texts become fields.
   */
  public DubbingConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bgmLayout, LinearLayoutCompat pitchLayout,
      LinearLayoutCompat speedLayout, AppCompatTextView titleText,
      LinearLayoutCompat volumeLayout, AppCompatImageView speedIcon, AppCompatTextView speedLabel,
      AppCompatTextView speedValue, AppCompatSeekBar speedSeekBar, AppCompatTextView volumeLabel,
      AppCompatSeekBar volumeSeekBar, AppCompatTextView volumeValue, AppCompatSeekBar bgmSeekBar,
      AppCompatTextView bgmValue, AppCompatSeekBar pitchSeekBar, AppCompatTextView pitchValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedIcon = speedIcon;
    this.speedLabel = speedLabel;
    this.speedValue = speedValue;
    this.speedSeekBar = speedSeekBar;
    this.volumeLabel = volumeLabel;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeValue = volumeValue;
    this.bgmSeekBar = bgmSeekBar;
    this.bgmValue = bgmValue;
    this.pitchSeekBar = pitchSeekBar;
    this.pitchValue = pitchValue;
  }
}
