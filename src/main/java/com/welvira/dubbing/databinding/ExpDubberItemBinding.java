/*
 * Gives typed access to three views of the exp_dubber_item layout, an avatar, a nick and a level
 * icon, and holds one bindable Dubber. inflate and bind resolve R.layout.exp_dubber_item through
 * the data binding library and return a subclass. That subclass implements setDubber, which stores
 * the value in mDubber.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;

public abstract class ExpDubberItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView dubberItemAvatar;

  @NonNull
  public final AppCompatTextView dubberItemNick;

  @NonNull
  public final AppCompatImageView dubberLevel;

  /**
   * Holds the Dubber last passed to setDubber. It stays null until one is set, and getDubber
   * returns it.
   */
  @Bindable
  protected Dubber mDubber;

  /**
   * The fields only store the references they are given, so a subclass must pass the avatar, nick
   * and level views in this order.
   */
  protected ExpDubberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView dubberItemAvatar, AppCompatTextView dubberItemNick,
      AppCompatImageView dubberLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dubberItemAvatar = dubberItemAvatar;
    this.dubberItemNick = dubberItemNick;
    this.dubberLevel = dubberLevel;
  }

  public abstract void setDubber(@Nullable Dubber dubber);

  @Nullable
  public Dubber getDubber() {
    return mDubber;
  }

  @NonNull
  public static ExpDubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpDubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ExpDubberItemBinding>inflateInternal(inflater, R.layout.exp_dubber_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpDubberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpDubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ExpDubberItemBinding>inflateInternal(inflater, R.layout.exp_dubber_item, null, false, component);
  }

  public static ExpDubberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpDubberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the exp_dubber_item layout id so the library builds the matching binding class for an
    // existing view.
    return (ExpDubberItemBinding)bind(component, view, R.layout.exp_dubber_item);
  }
}
