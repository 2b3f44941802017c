/*
 * Holds direct references to the views of the activity_about layout and a bindable Presenter. It
 * also offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_about, so callers receive whichever concrete subclass the data binding library
 * creates for that layout. setPresenter is abstract: the subclass stores the value in mPresenter
 * and schedules a rebind, and getPresenter only reads that field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView aboutIcon;

  @NonNull
  public final RelativeLayout aboutTitle;

  @NonNull
  public final AppCompatImageView settingBack;

  /**
   * Shared with the subclass, which writes it in setPresenter and reads it when a click arrives;
   * it stays null until a presenter is set.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives the views already looked up and cast by the subclass, which is why all three fields
   * can be final.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView aboutIcon, RelativeLayout aboutTitle, AppCompatImageView settingBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcon = aboutIcon;
    this.aboutTitle = aboutTitle;
    this.settingBack = settingBack;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload is the usual entry point when the layout is
    // inflated under a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is neither attached nor given the parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the activity_about hierarchy instead of inflating a new one;
    // the cast relies on the view coming from that layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
