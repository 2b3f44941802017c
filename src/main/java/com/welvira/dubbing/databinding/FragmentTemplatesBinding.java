/*
 * Exposes the templates layout's single list view, with static factories that inflate
 * R.layout.fragment_templates or bind a view that is already inflated. The layout declares no
 * variables, so there are no setters or getters. Every inflate overload ends in inflateInternal
 * with that layout id. The overloads without a parent pass a null root and attachToRoot false, so
 * the caller must attach the returned view itself.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;

public abstract class FragmentTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView templatesRv;

  /**
   * The subclass supplies templatesRv by casting slot 1 of its mapped bindings array.
   */
  protected FragmentTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView templatesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templatesRv = templatesRv;
  }

  /**
   * Inflates under the given parent with the default binding component; attachToRoot behaves as it
   * does in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_templates, using the default binding
   * component.
   */
  public static FragmentTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplatesBinding)bind(component, view, R.layout.fragment_templates);
  }
}
