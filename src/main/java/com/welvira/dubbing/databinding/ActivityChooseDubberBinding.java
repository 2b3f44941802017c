/*
 * Holds typed references to a layout's tab strip, pager and title bar. It offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The constructor only
 * stores the views its subclass passes in, and the overloads without a component use the default
 * data binding component.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public abstract class ActivityChooseDubberBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout chooseTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 chooseVp;

  @NonNull
  public final android.widget.RelativeLayout pageTitle;

  protected ActivityChooseDubberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout chooseTab,
      androidx.viewpager2.widget.ViewPager2 chooseVp, android.widget.RelativeLayout pageTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityChooseDubberBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTab = chooseTab;
    this.chooseVp = chooseVp;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static ActivityChooseDubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it. The component may be null if no default was set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDubberBinding>inflateInternal(inflater, R.layout.activity_choose_dubber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDubberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree gets no parent layout parameters.
    return ViewDataBinding.<ActivityChooseDubberBinding>inflateInternal(inflater, R.layout.activity_choose_dubber, null, false, component);
  }

  public static ActivityChooseDubberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDubberBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from activity_choose_dubber, and the cast
    // assumes that layout.
    return (ActivityChooseDubberBinding)bind(component, view, R.layout.activity_choose_dubber);
  }
}
