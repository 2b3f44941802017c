/*
 * Abstract holder for the popup_hot_dubbers layout, exposing its eleven views and two bindable
 * variables. One is a Dubber whose details fill the avatar, nickname and intro views; the other is
 * a Presenter that receives clicks on the close, play and use views. The static inflate and bind
 * methods defer to the ViewDataBinding library, which returns the concrete binding for this layout
 * id. The setters are abstract; the concrete class implements them and applies changes on the next
 * binding pass.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.welvira.dubbing.base.view.Presenter;

public abstract class PopupHotDubbersBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView aiDubberAvatar;

  /**
   * Only a reference is held here; nothing in the binding fills this list, so callers must supply
   * its adapter and data.
   */
  @NonNull
  public final RecyclerView aiDubberEmotion;

  @NonNull
  public final ConstraintLayout aiDubberInfo;

  @NonNull
  public final AppCompatTextView aiDubberIntro;

  @NonNull
  public final AppCompatTextView aiDubberNick;

  @NonNull
  public final AppCompatImageView dubberLevel;

  @NonNull
  public final AppCompatTextView hotDubberAll;

  @NonNull
  public final AppCompatImageView hotDubberClose;

  @NonNull
  public final AppCompatTextView hotDubberPlay;

  @NonNull
  public final AppCompatTextView hotDubberTitle;

  @NonNull
  public final AppCompatTextView hotDubberUse;

  /**
   * The Dubber shown in the popup; null leaves the avatar, nickname and intro bound to null
   * values.
   */
  @Bindable
  protected Dubber mDubber;

  /**
   * Receives the popup's clicks and is read when a click occurs, so it can be set after inflation.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views arrive already looked up from the concrete class, and this parameter order must
   * match the order of the arguments it passes.
   */
  protected PopupHotDubbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView aiDubberAvatar, RecyclerView aiDubberEmotion,
      ConstraintLayout aiDubberInfo, AppCompatTextView aiDubberIntro,
      AppCompatTextView aiDubberNick, AppCompatImageView dubberLevel,
      AppCompatTextView hotDubberAll, AppCompatImageView hotDubberClose,
      AppCompatTextView hotDubberPlay, AppCompatTextView hotDubberTitle,
      AppCompatTextView hotDubberUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiDubberAvatar = aiDubberAvatar;
    this.aiDubberEmotion = aiDubberEmotion;
    this.aiDubberInfo = aiDubberInfo;
    this.aiDubberIntro = aiDubberIntro;
    this.aiDubberNick = aiDubberNick;
    this.dubberLevel = dubberLevel;
    this.hotDubberAll = hotDubberAll;
    this.hotDubberClose = hotDubberClose;
    this.hotDubberPlay = hotDubberPlay;
    this.hotDubberTitle = hotDubberTitle;
    this.hotDubberUse = hotDubberUse;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setDubber(@Nullable Dubber dubber);

  @Nullable
  public Dubber getDubber() {
    return mDubber;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PopupHotDubbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotDubbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, optionally attaching it to root, and returns its binding.
    return ViewDataBinding.<PopupHotDubbersBinding>inflateInternal(inflater, R.layout.popup_hot_dubbers, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHotDubbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotDubbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<PopupHotDubbersBinding>inflateInternal(inflater, R.layout.popup_hot_dubbers, null, false, component);
  }

  @NonNull
  public static PopupHotDubbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHotDubbersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_hot_dubbers layout.
    return (PopupHotDubbersBinding)bind(component, view, R.layout.popup_hot_dubbers);
  }
}
