/*
 * Holds the views of the activity_audio_to_text layout plus a bindable Presenter. The layout has
 * eight views: three text views, a back image, a title bar, a result container, an upload area and
 * one more text view. The static inflate overloads build the layout, with or without a parent, and
 * the bind overloads wrap an existing view. Every path ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_audio_to_text, so the returned object is the concrete subclass.
 * That subclass implements setPresenter by storing mPresenter and requesting a rebind;
 * getPresenter returns whatever was stored, or null.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ActivityAudioToTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attCopyText;

  @NonNull
  public final AppCompatImageView attPageBack;

  @NonNull
  public final RelativeLayout attPageTitle;

  @NonNull
  public final LinearLayoutCompat attResult;

  @NonNull
  public final AppCompatTextView attText;

  @NonNull
  public final AppCompatTextView attTutorial;

  @NonNull
  public final ConstraintLayout attUpload;

  @NonNull
  public final AppCompatTextView attUseText;

  /**
   * Set through the subclass's setPresenter and read when any of the clickable views is tapped.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The eight views come in already cast by the subclass, in the order of these parameters rather
   * than in layout order.
   */
  protected ActivityAudioToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attCopyText, AppCompatImageView attPageBack, RelativeLayout attPageTitle,
      LinearLayoutCompat attResult, AppCompatTextView attText, AppCompatTextView attTutorial,
      ConstraintLayout attUpload, AppCompatTextView attUseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attCopyText = attCopyText;
    this.attPageBack = attPageBack;
    this.attPageTitle = attPageTitle;
    this.attResult = attResult;
    this.attText = attText;
    this.attTutorial = attTutorial;
    this.attUpload = attUpload;
    this.attUseText = attUseText;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false the view is only measured against
    // root and not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioToTextBinding>inflateInternal(inflater, R.layout.activity_audio_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the parented version, with root null and attachToRoot false fixed.
    return ViewDataBinding.<ActivityAudioToTextBinding>inflateInternal(inflater, R.layout.activity_audio_to_text, null, false, component);
  }

  public static ActivityAudioToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_audio_to_text; the cast assumes that layout.
    return (ActivityAudioToTextBinding)bind(component, view, R.layout.activity_audio_to_text);
  }
}
