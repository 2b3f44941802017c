/*
 * Gives typed access to the close icon and confirm text of the unregister_popup layout and holds
 * the Presenter that handles their clicks. The inflate and bind factories all end in the
 * ViewDataBinding base with R.layout.unregister_popup. setPresenter, implemented by the subclass,
 * stores the handler in mPresenter, which the click listeners read when a tap arrives.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class UnregisterPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView unregisterClose;

  @NonNull
  public final AppCompatTextView unregisterOk;

  protected UnregisterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView unregisterClose, AppCompatTextView unregisterOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unregisterClose = unregisterClose;
    this.unregisterOk = unregisterOk;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind as well as store the value.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * While this is null, taps on the close and confirm views do nothing, because the click dispatch
   * checks it first.
   */
  @Bindable
  @Nullable
  protected Presenter mPresenter;

  @NonNull
  public static UnregisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; without attaching, the caller must add the returned view to a container.
   */
  @Deprecated
  @NonNull
  public static UnregisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnregisterPopupBinding>inflateInternal(inflater, R.layout.unregister_popup, root, attachToRoot, component);
  }

  @NonNull
  public static UnregisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static UnregisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnregisterPopupBinding>inflateInternal(inflater, R.layout.unregister_popup, null, false, component);
  }

  @NonNull
  public static UnregisterPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from unregister_popup, since the base bind chooses the
   * binding by that layout id.
   */
  @Deprecated
  @NonNull
  public static UnregisterPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnregisterPopupBinding)bind(component, view, R.layout.unregister_popup);
  }
}
