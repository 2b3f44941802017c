/*
 * Exposes the tools layout's list and title image plus a bindable click presenter. Static
 * factories inflate R.layout.fragment_tools or bind a view that is already inflated. Every factory
 * reaches ViewDataBinding's inflateInternal or bind with that layout id. setPresenter is left to
 * the concrete subclass, and getPresenter returns whatever that subclass last stored.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView toolsRv;

  @NonNull
  public final AppCompatImageView toolsTitle;

  /**
   * The shown subclass stores this value without marking anything dirty. No view in its binding
   * pass reads it, so setting it changes no view.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass passes the list from slot 2 and the title from slot 1 of its mapped bindings
   * array.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView toolsRv, AppCompatImageView toolsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolsRv = toolsRv;
    this.toolsTitle = toolsTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates under the given parent with the default binding component; attachToRoot behaves as it
   * does in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which means a null root and attachToRoot false, so the caller must
   * attach the returned view.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_tools, using the default binding
   * component.
   */
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
