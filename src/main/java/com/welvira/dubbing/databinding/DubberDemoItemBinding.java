/*
 * Gives typed access to the views of the dubber_demo_item layout, an emotion icon and an emotion
 * title, and holds one bindable DemoAudio. Callers get an instance through inflate or bind, which
 * resolve R.layout.dubber_demo_item through the data binding library. setDemo is left to a
 * subclass, which stores the value in mDemo and schedules the views to be refreshed.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DemoAudio;

public abstract class DubberDemoItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView emotionIcon;

  @NonNull
  public final AppCompatTextView emotionTitle;

  /**
   * Holds the DemoAudio last passed to setDemo. getDemo returns it, and it stays null until a demo
   * is set.
   */
  @Bindable
  protected DemoAudio mDemo;

  /**
   * The two views are stored as given. The subclass must pass them in this order, icon first and
   * title second.
   */
  protected DubberDemoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView emotionIcon, AppCompatTextView emotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionIcon = emotionIcon;
    this.emotionTitle = emotionTitle;
  }

  public abstract void setDemo(@Nullable DemoAudio demo);

  @Nullable
  public DemoAudio getDemo() {
    return mDemo;
  }

  @NonNull
  public static DubberDemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload behaves like the
    // deprecated form with that component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DubberDemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<DubberDemoItemBinding>inflateInternal(inflater, R.layout.dubber_demo_item, root, attachToRoot, component);
  }

  @NonNull
  public static DubberDemoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DubberDemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view gets no parent layout params.
    return ViewDataBinding.<DubberDemoItemBinding>inflateInternal(inflater, R.layout.dubber_demo_item, null, false, component);
  }

  public static DubberDemoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DubberDemoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (DubberDemoItemBinding)bind(component, view, R.layout.dubber_demo_item);
  }
}
