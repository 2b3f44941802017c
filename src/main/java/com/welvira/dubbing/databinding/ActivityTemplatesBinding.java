/*
 * Abstract binding for the templates screen, exposing a title bar, a tab strip and a ViewPager2,
 * plus one bindable Presenter. The concrete subclass implements setPresenter and stores the value
 * in mPresenter, which getPresenter returns. The static inflate and bind overloads resolve the
 * concrete class for R.layout.activity_templates through ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ActivityTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pageTitle;

  @NonNull
  public final TabLayout templatesTab;

  @NonNull
  public final ViewPager2 templatesVp;

  @Bindable
  protected Presenter mPresenter;

  protected ActivityTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout pageTitle, TabLayout templatesTab, ViewPager2 templatesVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.templatesTab = templatesTab;
    this.templatesVp = templatesVp;
  }

  /**
   * The implementation both stores the value and schedules a rebind, so direct writes to
   * mPresenter skip that rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // This returns null until a presenter has been stored.
    return mPresenter;
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding creates; the parent and attach
    // flag are passed through.
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, null, false, component);
  }

  public static ActivityTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_templates.
    return (ActivityTemplatesBinding)bind(component, view, R.layout.activity_templates);
  }
}
