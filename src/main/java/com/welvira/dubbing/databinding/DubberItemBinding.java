/*
 * Gives typed access to six views of the dubber_item layout and holds one bindable Dubber. The six
 * views are an avatar, a nick, an intro, a level icon, a play icon and a use button. inflate and
 * bind resolve R.layout.dubber_item through the data binding library and return a subclass that
 * implements setDubber. The views are public final fields, so callers can reach them directly.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;

public abstract class DubberItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView dubberItemAvatar;

  @NonNull
  public final AppCompatTextView dubberItemIntro;

  @NonNull
  public final AppCompatTextView dubberItemNick;

  @NonNull
  public final AppCompatImageView dubberItemPlay;

  @NonNull
  public final AppCompatButton dubberItemUse;

  @NonNull
  public final AppCompatImageView dubberLevel;

  /**
   * Holds the Dubber last passed to setDubber. getDubber returns it, and it stays null until a
   * dubber is set.
   */
  @Bindable
  protected Dubber mDubber;

  /**
   * The fields only store the references they are given. A subclass must pass the six views in
   * exactly this parameter order.
   */
  protected DubberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView dubberItemAvatar, AppCompatTextView dubberItemIntro,
      AppCompatTextView dubberItemNick, AppCompatImageView dubberItemPlay,
      AppCompatButton dubberItemUse, AppCompatImageView dubberLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dubberItemAvatar = dubberItemAvatar;
    this.dubberItemIntro = dubberItemIntro;
    this.dubberItemNick = dubberItemNick;
    this.dubberItemPlay = dubberItemPlay;
    this.dubberItemUse = dubberItemUse;
    this.dubberLevel = dubberLevel;
  }

  public abstract void setDubber(@Nullable Dubber dubber);

  @Nullable
  public Dubber getDubber() {
    return mDubber;
  }

  @NonNull
  public static DubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<DubberItemBinding>inflateInternal(inflater, R.layout.dubber_item, root, attachToRoot, component);
  }

  @NonNull
  public static DubberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<DubberItemBinding>inflateInternal(inflater, R.layout.dubber_item, null, false, component);
  }

  public static DubberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DubberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the dubber_item layout id so the library builds the matching binding for an existing
    // view.
    return (DubberItemBinding)bind(component, view, R.layout.dubber_item);
  }
}
