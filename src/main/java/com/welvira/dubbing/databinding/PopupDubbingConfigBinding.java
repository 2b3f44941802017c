/*
 * Abstract holder for the popup_dubbing_config layout, exposing the title, four option rows, the
 * close and confirm views and a bindable Presenter variable. Every static inflate and bind method
 * routes into the ViewDataBinding library, which returns the concrete binding registered for this
 * layout id. setPresenter is left to that concrete class, which wires the close and confirm clicks
 * to the presenter. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class PopupDubbingConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat configBgm;

  @NonNull
  public final LinearLayoutCompat configPitch;

  @NonNull
  public final LinearLayoutCompat configSpeed;

  @NonNull
  public final AppCompatTextView configTitle;

  @NonNull
  public final LinearLayoutCompat configVolume;

  @NonNull
  public final AppCompatImageView dubbingConfigClose;

  @NonNull
  public final AppCompatTextView dubbingConfigOk;

  /**
   * The last presenter given to setPresenter; clicks read it when they happen, so it may be null,
   * and then clicks do nothing.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views arrive already looked up, in this parameter order, from the concrete class;
   * _localFieldCount is the number of observed fields, which the concrete class passes as 0.
   */
  protected PopupDubbingConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat configBgm, LinearLayoutCompat configPitch,
      LinearLayoutCompat configSpeed, AppCompatTextView configTitle,
      LinearLayoutCompat configVolume, AppCompatImageView dubbingConfigClose,
      AppCompatTextView dubbingConfigOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configBgm = configBgm;
    this.configPitch = configPitch;
    this.configSpeed = configSpeed;
    this.configTitle = configTitle;
    this.configVolume = configVolume;
    this.dubbingConfigClose = dubbingConfigClose;
    this.dubbingConfigOk = dubbingConfigOk;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PopupDubbingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDubbingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout with the given parent and attach flag and returns its
    // binding; component is handed through unchanged.
    return ViewDataBinding.<PopupDubbingConfigBinding>inflateInternal(inflater, R.layout.popup_dubbing_config, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDubbingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDubbingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment, so the caller must add the
    // root view itself.
    return ViewDataBinding.<PopupDubbingConfigBinding>inflateInternal(inflater, R.layout.popup_dubbing_config, null, false, component);
  }

  @NonNull
  public static PopupDubbingConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDubbingConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout; the cast assumes the view was inflated from
    // popup_dubbing_config.
    return (PopupDubbingConfigBinding)bind(component, view, R.layout.popup_dubbing_config);
  }
}
