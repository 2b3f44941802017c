/*
 * Typed holder for the activity_extract_text layout. It exposes the back button, tab strip,
 * tutorial text, ViewPager2 and page title as final fields, plus a bindable Presenter. The inflate
 * and bind factories all go through ViewDataBinding with this layout resource and cast the result
 * to this type. Setting the presenter is left to a subclass.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

@SuppressWarnings("unchecked")
public abstract class ActivityExtractTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView extractPageBack;

  @NonNull
  public final TabLayout extractTab;

  @NonNull
  public final AppCompatTextView extractTextTutorial;

  @NonNull
  public final ViewPager2 extractVp;

  @NonNull
  public final RelativeLayout pageTitle;

  /**
   * Click target for the layout's listeners. It may be null, and then the implementation drops
   * clicks.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already located; the constructor only stores them.
   */
  protected ActivityExtractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView extractPageBack, TabLayout extractTab,
      AppCompatTextView extractTextTutorial, ViewPager2 extractVp, RelativeLayout pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extractPageBack = extractPageBack;
    this.extractTab = extractTab;
    this.extractTextTutorial = extractTextTutorial;
    this.extractVp = extractVp;
    this.pageTitle = pageTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is true the inflated views are added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractTextBinding>inflateInternal(inflater, R.layout.activity_extract_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityExtractTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractTextBinding>inflateInternal(inflater, R.layout.activity_extract_text, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_extract_text without inflating again.
   */
  public static ActivityExtractTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtractTextBinding)bind(component, view, R.layout.activity_extract_text);
  }
}
