/*
 * Holds typed references to a layout with a video player, two rounded avatar images and several
 * text views, plus two bindable values: a Presenter and a DemoVideo. It offers static factories
 * that inflate that layout or wrap a view already inflated from it. Each value has an abstract
 * setter, which the subclass implements so that storing it also flags a rebind, and a getter that
 * returns the stored field.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DemoVideo;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ActivityDemoVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout demoBottomGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView demoMakeSame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pageBack;

  /**
   * Rounded image whose picture the subclass loads from the avatar URL of the video's dubber.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView videoDubberAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView videoDubberNick;

  /**
   * Only referenced here; no binding expression in the subclass writes to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView videoFavor;

  /**
   * Player view from the jzvd library. The binding holds the reference but sets nothing on it.
   */
  @NonNull
  public final cn.jzvd.JzvdStd videoPlayer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView videoTitle;

  // variable presenter
  @Bindable
  @Nullable
  protected Presenter mPresenter;

  // variable video
  @Bindable
  @Nullable
  protected DemoVideo mVideo;

  protected ActivityDemoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout demoBottomGroup,
      androidx.appcompat.widget.AppCompatTextView demoMakeSame,
      androidx.appcompat.widget.AppCompatImageView pageBack,
      com.makeramen.roundedimageview.RoundedImageView videoDubberAvatar,
      androidx.appcompat.widget.AppCompatTextView videoDubberNick,
      androidx.appcompat.widget.AppCompatTextView videoFavor, cn.jzvd.JzvdStd videoPlayer,
      androidx.appcompat.widget.AppCompatTextView videoTitle) {
    // Only stores the views; the subclass chooses which mapped slot feeds each parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.demoBottomGroup = demoBottomGroup;
    this.demoMakeSame = demoMakeSame;
    this.pageBack = pageBack;
    this.videoDubberAvatar = videoDubberAvatar;
    this.videoDubberNick = videoDubberNick;
    this.videoFavor = videoFavor;
    this.videoPlayer = videoPlayer;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract so that storing the presenter also sets a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * On the next rebind, the subclass reads the title and the dubber's nickname and avatar from
   * this value. Passing null makes that rebind pass null text and a null avatar URL.
   */
  public abstract void setVideo(@Nullable DemoVideo video);

  @Nullable
  public DemoVideo getVideo() {
    // Returns null until setVideo is called.
    return mVideo;
  }

  @NonNull
  public static ActivityDemoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityDemoVideoBinding>inflateInternal(inflater, R.layout.activity_demo_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoVideoBinding>inflateInternal(inflater, R.layout.activity_demo_video, null, false, component);
  }

  public static ActivityDemoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_demo_video; the cast assumes that layout.
    return (ActivityDemoVideoBinding)bind(component, view, R.layout.activity_demo_video);
  }
}
