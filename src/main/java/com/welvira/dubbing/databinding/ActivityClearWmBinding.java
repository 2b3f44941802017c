/*
 * Holds typed references to a layout's title bar, text input, a clickable text view, a tab strip
 * and a pager, plus a bindable Presenter slot. It offers static factories that inflate that layout
 * or wrap a view already inflated from it. The subclass implements setPresenter so that storing
 * the presenter also flags and schedules a rebind, and getPresenter just reads the stored field.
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
import com.welvira.dubbing.base.view.Presenter;

public abstract class ActivityClearWmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout pageTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText unifyInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unifyParse;

  @NonNull
  public final com.google.android.material.tabs.TabLayout unifyTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 unifyVp;

  // variable presenter
  @Bindable
  @Nullable
  protected Presenter mPresenter;

  /**
   * Only stores the views; the subclass decides which mapped slot feeds each parameter.
   */
  protected ActivityClearWmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout pageTitle, androidx.appcompat.widget.AppCompatEditText unifyInput,
      androidx.appcompat.widget.AppCompatTextView unifyParse,
      com.google.android.material.tabs.TabLayout unifyTab,
      androidx.viewpager2.widget.ViewPager2 unifyVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.unifyInput = unifyInput;
    this.unifyParse = unifyParse;
    this.unifyTab = unifyTab;
    this.unifyVp = unifyVp;
  }

  /**
   * Abstract because writing the presenter must also set a dirty bit and request a rebind, and the
   * subclass owns those flags.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Returns null until setPresenter is called.
    return mPresenter;
  }

  @NonNull
  public static ActivityClearWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClearWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters. The component may be null
    // when no default was set.
    return ViewDataBinding.<ActivityClearWmBinding>inflateInternal(inflater, R.layout.activity_clear_wm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClearWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied.
    return ViewDataBinding.<ActivityClearWmBinding>inflateInternal(inflater, R.layout.activity_clear_wm, null, false, component);
  }

  public static ActivityClearWmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearWmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_clear_wm; the cast assumes that layout.
    return (ActivityClearWmBinding)bind(component, view, R.layout.activity_clear_wm);
  }
}
