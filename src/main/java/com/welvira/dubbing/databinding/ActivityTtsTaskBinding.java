/*
 * Abstract binding for the text-to-speech task screen, exposing twenty views and three bindable
 * variables: a TaskViewModel, a TtsTask and a Presenter. The views cover audio progress and test
 * play, copy and download actions in MP3, MP4 and WAV, the dubber avatar, and the task info
 * groups. Subclasses implement the three setters and store into the protected fields the getters
 * return. The static inflate and bind overloads resolve the concrete class for
 * R.layout.activity_tts_task through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.TtsTask;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.ui.ai.TaskViewModel;

public abstract class ActivityTtsTaskBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final AppCompatTextView audioProgressText;

  @NonNull
  public final AppCompatImageView audioTestPlay;

  @NonNull
  public final AppCompatTextView copyMp3;

  @NonNull
  public final AppCompatTextView copyMp4;

  @NonNull
  public final AppCompatTextView copyWav;

  @NonNull
  public final AppCompatTextView downloadMp3;

  @NonNull
  public final AppCompatTextView downloadMp4;

  @NonNull
  public final AppCompatTextView downloadWav;

  /**
   * RoundedImageView comes from the makeramen library, not from AppCompat.
   */
  @NonNull
  public final RoundedImageView dubberAvatar;

  @NonNull
  public final RelativeLayout pageTitle;

  /**
   * taskDemoMp3, taskDownloadGroup and taskInfo are ConstraintLayout containers, while the
   * voiceDownload rows are LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout taskDemoMp3;

  @NonNull
  public final ConstraintLayout taskDownloadGroup;

  @NonNull
  public final ConstraintLayout taskInfo;

  @NonNull
  public final AppCompatImageView tutorial;

  @NonNull
  public final AppCompatTextView voiceDownload;

  @NonNull
  public final LinearLayoutCompat voiceDownloadMp3;

  @NonNull
  public final LinearLayoutCompat voiceDownloadMp4;

  @NonNull
  public final LinearLayoutCompat voiceDownloadWav;

  @NonNull
  public final AppCompatTextView voiceTest;

  @Bindable
  protected TaskViewModel mVm;

  @Bindable
  protected TtsTask mTask;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The argument order is fixed, and a concrete subclass must pass views in exactly this sequence
   * because several share a type, so a swap would not fail to compile.
   */
  protected ActivityTtsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar audioProgress, AppCompatTextView audioProgressText,
      AppCompatImageView audioTestPlay, AppCompatTextView copyMp3, AppCompatTextView copyMp4,
      AppCompatTextView copyWav, AppCompatTextView downloadMp3, AppCompatTextView downloadMp4,
      AppCompatTextView downloadWav, RoundedImageView dubberAvatar, RelativeLayout pageTitle,
      ConstraintLayout taskDemoMp3, ConstraintLayout taskDownloadGroup,
      ConstraintLayout taskInfo, AppCompatImageView tutorial, AppCompatTextView voiceDownload,
      LinearLayoutCompat voiceDownloadMp3, LinearLayoutCompat voiceDownloadMp4,
      LinearLayoutCompat voiceDownloadWav, AppCompatTextView voiceTest) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProgress = audioProgress;
    this.audioProgressText = audioProgressText;
    this.audioTestPlay = audioTestPlay;
    this.copyMp3 = copyMp3;
    this.copyMp4 = copyMp4;
    this.copyWav = copyWav;
    this.downloadMp3 = downloadMp3;
    this.downloadMp4 = downloadMp4;
    this.downloadWav = downloadWav;
    this.dubberAvatar = dubberAvatar;
    this.pageTitle = pageTitle;
    this.taskDemoMp3 = taskDemoMp3;
    this.taskDownloadGroup = taskDownloadGroup;
    this.taskInfo = taskInfo;
    this.tutorial = tutorial;
    this.voiceDownload = voiceDownload;
    this.voiceDownloadMp3 = voiceDownloadMp3;
    this.voiceDownloadMp4 = voiceDownloadMp4;
    this.voiceDownloadWav = voiceDownloadWav;
    this.voiceTest = voiceTest;
  }

  /**
   * Subclasses are expected to store vm in mVm and request a rebind; writing mVm directly skips
   * that rebind.
   */
  public abstract void setVm(@Nullable TaskViewModel vm);

  @Nullable
  public TaskViewModel getVm() {
    // This returns the field as held, or null if no view model has been assigned.
    return mVm;
  }

  /**
   * The task is bound separately from the view model, so a screen can show a TtsTask without going
   * through TaskViewModel.
   */
  public abstract void setTask(@Nullable TtsTask task);

  @Nullable
  public TtsTask getTask() {
    return mTask;
  }

  /**
   * The presenter typically receives click callbacks, as in the other bindings of this package.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTtsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component-taking overload with the default component, keeping the
    // caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTtsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTtsTaskBinding>inflateInternal(inflater, R.layout.activity_tts_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTtsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTtsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and must be set as
    // content or added by the caller.
    return ViewDataBinding.<ActivityTtsTaskBinding>inflateInternal(inflater, R.layout.activity_tts_task, null, false, component);
  }

  public static ActivityTtsTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTtsTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_tts_task; bind does not inflate
    // anything itself.
    return (ActivityTtsTaskBinding)bind(component, view, R.layout.activity_tts_task);
  }
}
