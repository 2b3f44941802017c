/*
 * Holds the views of a playback settings panel: close, default and OK controls, plus four seek bar
 * and value text pairs for speed, volume, background music and pitch. The subclass passes its
 * mapped slots in this constructor's parameter order. It then wires the three controls to
 * mPresenter through click callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class DubbingConfigBinding extends ViewDataBinding {
  public final AppCompatImageView closeImage;

  public final AppCompatTextView defaultText;

  public final AppCompatTextView okText;

  /**
   * Each seek bar is paired with the value text declared right after it. Nothing in this class
   * updates one from the other.
   */
  public final AppCompatSeekBar speedSeekBar;

  public final AppCompatTextView speedValue;

  public final AppCompatSeekBar volumeSeekBar;

  public final AppCompatTextView volumeValue;

  public final AppCompatSeekBar bgmSeekBar;

  public final AppCompatTextView bgmValue;

  public final AppCompatSeekBar pitchSeekBar;

  public final AppCompatTextView pitchValue;

  /**
   * Assigned by setVariable under variable id 8 and read on each click, so while it is null, the
   * three controls do nothing.
   */
  public Presenter mPresenter;

  /**
   * The four section layouts and titleText are accepted but not kept. Only the close, default and
   * OK buttons, the seek bars and their value texts become fields.
   */
  public DubbingConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bgmLayout, LinearLayoutCompat pitchLayout,
      LinearLayoutCompat speedLayout, AppCompatTextView titleText,
      LinearLayoutCompat volumeLayout, AppCompatImageView closeImage, AppCompatTextView defaultText,
      AppCompatTextView okText, AppCompatSeekBar speedSeekBar, AppCompatTextView speedValue,
      AppCompatSeekBar volumeSeekBar, AppCompatTextView volumeValue, AppCompatSeekBar bgmSeekBar,
      AppCompatTextView bgmValue, AppCompatSeekBar pitchSeekBar, AppCompatTextView pitchValue) {
    // The base constructor runs before any field is assigned, so it cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.defaultText = defaultText;
    this.okText = okText;
    this.speedSeekBar = speedSeekBar;
    this.speedValue = speedValue;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeValue = volumeValue;
    this.bgmSeekBar = bgmSeekBar;
    this.bgmValue = bgmValue;
    this.pitchSeekBar = pitchSeekBar;
    this.pitchValue = pitchValue;
  }
}
