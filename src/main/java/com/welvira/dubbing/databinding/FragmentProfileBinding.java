/*
 * Holds typed references to the views of the profile layout and three bindable variables: a view
 * model, the signed-in user and a click presenter. Static factories either inflate
 * R.layout.fragment_profile or bind a view that is already inflated. Every factory goes through
 * ViewDataBinding's inflateInternal or bind with that layout id, so the concrete subclass for the
 * layout supplies the setters. The getters here return whatever those setters last stored. Callers
 * inflate first and then set the variables, and the setters schedule any view refresh.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.XUser;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.ui.main.MainViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView profileActions;

  @NonNull
  public final ConstraintLayout profileDownload;

  @NonNull
  public final ConstraintLayout profileInfo;

  @NonNull
  public final AppCompatImageView profileJoin;

  @NonNull
  public final AppCompatImageView profileTitle;

  @NonNull
  public final ConstraintLayout profileWorks;

  @NonNull
  public final LinearLayoutCompat profileWorksGroup;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final AppCompatTextView userExpire;

  @NonNull
  public final AppCompatTextView userNick;

  /**
   * Stored only through the subclass's setVm, which in the shown subclass neither marks anything
   * dirty nor requests a rebind.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * A null user is a real state. The subclass then shows the login prompt as the nickname text, a
   * fixed placeholder as the expiry text and the non-VIP icon.
   */
  @Bindable
  protected XUser mUser;

  /**
   * Read when a click happens rather than at bind time, so replacing it takes effect on the next
   * click. While it is null, clicks on the wired views do nothing.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass passes each view by casting a slot of its mapped bindings array. _localFieldCount
   * is the number of observed fields, which the shown subclass sets to 0.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView profileActions, ConstraintLayout profileDownload, ConstraintLayout profileInfo,
      AppCompatImageView profileJoin, AppCompatImageView profileTitle,
      ConstraintLayout profileWorks, LinearLayoutCompat profileWorksGroup,
      RoundedImageView userAvatar, AppCompatTextView userExpire, AppCompatTextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileActions = profileActions;
    this.profileDownload = profileDownload;
    this.profileInfo = profileInfo;
    this.profileJoin = profileJoin;
    this.profileTitle = profileTitle;
    this.profileWorks = profileWorks;
    this.profileWorksGroup = profileWorksGroup;
    this.userAvatar = userAvatar;
    this.userExpire = userExpire;
    this.userNick = userNick;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setUser(@Nullable XUser user);

  @Nullable
  public XUser getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it passes a null root and attachToRoot false, so the caller must
   * attach the returned root view itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_profile, using the default binding
   * component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
