/*
 * Gives typed access to the views of the tts_task_item layout and holds the TtsTask shown in it. A
 * caller gets an instance from one of the inflate or bind factories, each of which ends in the
 * ViewDataBinding base with R.layout.tts_task_item, and then passes data in through setTask. The
 * subclass decides how that task reaches the views. The view fields are fixed at construction, and
 * the task sits in mTask, which getTask reads back.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.TtsTask;

public abstract class TtsTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView taskDel;

  @NonNull
  public final AppCompatTextView taskDemoDuration;

  @NonNull
  public final ProgressBar taskDemoProgress;

  @NonNull
  public final RoundedImageView taskDubberAvatar;

  @NonNull
  public final AppCompatTextView taskDubberNick;

  @NonNull
  public final AppCompatImageView taskShare;

  @NonNull
  public final AppCompatImageView taskVoicePlay;

  /**
   * Called by the subclass once it has located each view; the local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected TtsTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView taskDel, AppCompatTextView taskDemoDuration, ProgressBar taskDemoProgress,
      RoundedImageView taskDubberAvatar, AppCompatTextView taskDubberNick,
      AppCompatImageView taskShare, AppCompatImageView taskVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskDel = taskDel;
    this.taskDemoDuration = taskDemoDuration;
    this.taskDemoProgress = taskDemoProgress;
    this.taskDubberAvatar = taskDubberAvatar;
    this.taskDubberNick = taskDubberNick;
    this.taskShare = taskShare;
    this.taskVoicePlay = taskVoicePlay;
  }

  /**
   * Abstract so the subclass can both store the value and schedule the views to refresh; assigning
   * mTask alone would leave the layout unchanged.
   */
  public abstract void setTask(@Nullable TtsTask task);

  @Nullable
  public TtsTask getTask() {
    return mTask;
  }

  @Bindable
  @Nullable
  protected TtsTask mTask;

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null when none
   * was set.
   */
  @NonNull
  public static TtsTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root may be null, in which case
   * no parent is used.
   */
  @Deprecated
  @NonNull
  public static TtsTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TtsTaskItemBinding>inflateInternal(inflater, R.layout.tts_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static TtsTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static TtsTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TtsTaskItemBinding>inflateInternal(inflater, R.layout.tts_task_item, null, false, component);
  }

  @NonNull
  public static TtsTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only for a view built from tts_task_item,
   * because the base bind looks up the binding by that layout id.
   */
  @Deprecated
  @NonNull
  public static TtsTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TtsTaskItemBinding)bind(component, view, R.layout.tts_task_item);
  }
}
