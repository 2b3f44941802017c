/*
 * Typed holder for the activity_join layout. It gives direct access to the title area, list,
 * broadcast view, two payment radio buttons, radio group, member text and back button, plus a
 * bindable Presenter. Views are fixed in the constructor. The inflate and bind factories all
 * resolve through ViewDataBinding with the activity_join resource and cast the result to this
 * type. Setting the presenter is left to a subclass.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

@SuppressWarnings("unchecked")
public abstract class ActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView joinAll;

  /**
   * Typed as a plain View, so callers need a cast for anything more specific.
   */
  @NonNull
  public final View joinBroadcast;

  @NonNull
  public final AppCompatTextView joinMember;

  @NonNull
  public final RecyclerView joinRv;

  @NonNull
  public final RelativeLayout joinTitle;

  @NonNull
  public final AppCompatImageView joinTitle1;

  @NonNull
  public final AppCompatImageView joinTitle2;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWxPay;

  @NonNull
  public final RadioGroup rgMember;

  @NonNull
  public final AppCompatImageView settingBack;

  /**
   * In the implementation this receives the clicks of the back button and the member text. It may
   * be null.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Parameters are in alphabetical order of field name, not in the order of the binding slots. A
   * subclass must pass views in exactly this order.
   */
  protected ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView joinAll, View joinBroadcast, AppCompatTextView joinMember,
      RecyclerView joinRv, RelativeLayout joinTitle, AppCompatImageView joinTitle1,
      AppCompatImageView joinTitle2, RadioButton rbAliPay, RadioButton rbWxPay,
      RadioGroup rgMember, AppCompatImageView settingBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinAll = joinAll;
    this.joinBroadcast = joinBroadcast;
    this.joinMember = joinMember;
    this.joinRv = joinRv;
    this.joinTitle = joinTitle;
    this.joinTitle1 = joinTitle1;
    this.joinTitle2 = joinTitle2;
    this.rbAliPay = rbAliPay;
    this.rbWxPay = rbWxPay;
    this.rgMember = rgMember;
    this.settingBack = settingBack;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_join.
   */
  public static ActivityJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinBinding)bind(component, view, R.layout.activity_join);
  }
}
