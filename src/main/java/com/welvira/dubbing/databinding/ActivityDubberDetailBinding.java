/*
 * Typed view holder for the activity_dubber_detail layout. It exposes each view the screen needs
 * as a public final field, plus a bindable Dubber whose setter is left to a subclass. Static
 * inflate methods build it from a LayoutInflater, and bind methods wrap an already inflated view.
 * Both use ViewDataBinding with the same layout resource and cast the result to this type. The
 * view fields are set once in the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;

@SuppressWarnings("unchecked")
public abstract class ActivityDubberDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView aiDubberAvatar;

  @NonNull
  public final AppCompatTextView aiDubberIntro;

  @NonNull
  public final AppCompatImageView aiDubberLevel;

  @NonNull
  public final AppCompatTextView aiDubberNick;

  @NonNull
  public final AppCompatTextView dubberDemoText;

  @NonNull
  public final RecyclerView dubberEmotions;

  @NonNull
  public final RecyclerView dubberTemplates;

  @NonNull
  public final RecyclerView dubberVideos;

  @NonNull
  public final ConstraintLayout dubbingExpGroup;

  @NonNull
  public final AppCompatTextView dubbingExpLabel;

  @NonNull
  public final RelativeLayout pageTitle;

  /**
   * Current Dubber for the screen. It is read through getDubber and written only by the subclass's
   * setDubber, which also schedules the views to refresh.
   */
  @Bindable
  protected Dubber mDubber;

  /**
   * Receives views the subclass has already located and only stores them. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields the binding listens to.
   */
  protected ActivityDubberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView aiDubberAvatar, AppCompatTextView aiDubberIntro,
      AppCompatImageView aiDubberLevel, AppCompatTextView aiDubberNick,
      AppCompatTextView dubberDemoText, RecyclerView dubberEmotions,
      RecyclerView dubberTemplates, RecyclerView dubberVideos,
      ConstraintLayout dubbingExpGroup, AppCompatTextView dubbingExpLabel,
      RelativeLayout pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiDubberAvatar = aiDubberAvatar;
    this.aiDubberIntro = aiDubberIntro;
    this.aiDubberLevel = aiDubberLevel;
    this.aiDubberNick = aiDubberNick;
    this.dubberDemoText = dubberDemoText;
    this.dubberEmotions = dubberEmotions;
    this.dubberTemplates = dubberTemplates;
    this.dubberVideos = dubberVideos;
    this.dubbingExpGroup = dubbingExpGroup;
    this.dubbingExpLabel = dubbingExpLabel;
    this.pageTitle = pageTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and queues a rebind. Null is accepted.
   */
  public abstract void setDubber(@Nullable Dubber dubber);

  @Nullable
  public Dubber getDubber() {
    return mDubber;
  }

  /**
   * When attachToRoot is true the inflated views are added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDubberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDubberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDubberDetailBinding>inflateInternal(inflater, R.layout.activity_dubber_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDubberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDubberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDubberDetailBinding>inflateInternal(inflater, R.layout.activity_dubber_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dubber_detail instead of inflating a new one.
   */
  public static ActivityDubberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDubberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDubberDetailBinding)bind(component, view, R.layout.activity_dubber_detail);
  }
}
