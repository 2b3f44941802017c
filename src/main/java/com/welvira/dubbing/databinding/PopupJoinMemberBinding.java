/*
 * Abstract holder for the popup_join_member layout, exposing two image views, a close icon, a
 * confirm text view and a text view named outOfChance, along with a bindable Presenter. The static
 * inflate and bind methods defer to the ViewDataBinding library, which returns the concrete
 * binding registered for this layout id. setPresenter is left to that concrete class. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class PopupJoinMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView joinAll;

  @NonNull
  public final AppCompatImageView joinAllTips;

  @NonNull
  public final AppCompatImageView joinMemberClose;

  @NonNull
  public final AppCompatTextView joinMemberOk;

  @NonNull
  public final AppCompatTextView outOfChance;

  /**
   * The presenter held for this popup; the concrete class decides how it reaches the views.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views are passed in already looked up, in the order the concrete class supplies them.
   */
  protected PopupJoinMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView joinAll, AppCompatImageView joinAllTips,
      AppCompatImageView joinMemberClose, AppCompatTextView joinMemberOk,
      AppCompatTextView outOfChance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinAll = joinAll;
    this.joinAllTips = joinAllTips;
    this.joinMemberClose = joinMemberClose;
    this.joinMemberOk = joinMemberOk;
    this.outOfChance = outOfChance;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PopupJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates popup_join_member, optionally attaching it to root, and returns its
    // binding.
    return ViewDataBinding.<PopupJoinMemberBinding>inflateInternal(inflater, R.layout.popup_join_member, root, attachToRoot, component);
  }

  @NonNull
  public static PopupJoinMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<PopupJoinMemberBinding>inflateInternal(inflater, R.layout.popup_join_member, null, false, component);
  }

  @NonNull
  public static PopupJoinMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupJoinMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_join_member layout.
    return (PopupJoinMemberBinding)bind(component, view, R.layout.popup_join_member);
  }
}
