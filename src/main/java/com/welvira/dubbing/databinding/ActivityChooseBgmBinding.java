/*
 * Provides typed access to the activity_choose_bgm layout's tab strip, its ViewPager2 pager and
 * the title bar, along with a bindable Presenter. The static inflate overloads create the layout,
 * under a parent or detached, and the bind overloads wrap a view that already exists. All of them
 * go through ViewDataBinding's inflateInternal or bind with R.layout.activity_choose_bgm, so the
 * concrete subclass for that layout is what comes back. setPresenter is left abstract, and
 * getPresenter returns the stored mPresenter.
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

public abstract class ActivityChooseBgmBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout chooseTab;

  @NonNull
  public final ViewPager2 chooseVp;

  @NonNull
  public final RelativeLayout pageTitle;

  /**
   * Filled by the subclass's setPresenter; null until a presenter is supplied.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The tab layout, pager and title arrive already found and cast, so they are stored as final
   * fields.
   */
  protected ActivityChooseBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout chooseTab, ViewPager2 chooseVp, RelativeLayout pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTab = chooseTab;
    this.chooseVp = chooseVp;
    this.pageTitle = pageTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityChooseBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBgmBinding>inflateInternal(inflater, R.layout.activity_choose_bgm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view is not attached and receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBgmBinding>inflateInternal(inflater, R.layout.activity_choose_bgm, null, false, component);
  }

  public static ActivityChooseBgmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBgmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from activity_choose_bgm rather than inflating a new one.
    return (ActivityChooseBgmBinding)bind(component, view, R.layout.activity_choose_bgm);
  }
}
