/*
 * Exposes the views of the activity_all_task layout, a list, a title bar and a back button,
 * together with a bindable Presenter. Static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind for R.layout.activity_all_task. The overloads without
 * a component pass DataBindingUtil's default one. The concrete subclass implements setPresenter by
 * storing into mPresenter and requesting a rebind, while getPresenter returns the stored value.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ActivityAllTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allTask;

  @NonNull
  public final RelativeLayout pageTitle;

  @NonNull
  public final AppCompatImageView settingBack;

  /**
   * Written by the subclass's setPresenter and read on every click; null until one is set.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already resolved and cast by the subclass constructor, so the fields are final
   * once assigned here.
   */
  protected ActivityAllTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allTask, RelativeLayout pageTitle, AppCompatImageView settingBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTask = allTask;
    this.pageTitle = pageTitle;
    this.settingBack = settingBack;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTaskBinding>inflateInternal(inflater, R.layout.activity_all_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated hierarchy is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTaskBinding>inflateInternal(inflater, R.layout.activity_all_task, null, false, component);
  }

  public static ActivityAllTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_all_task rather than creating new views.
    return (ActivityAllTaskBinding)bind(component, view, R.layout.activity_all_task);
  }
}
