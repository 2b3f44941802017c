/*
 * Gives typed access to the picture and checkbox of the unify_poster_item layout and holds the url
 * string bound to it. The inflate and bind factories all end in the ViewDataBinding base with
 * R.layout.unify_poster_item. Data then arrives through setUrl, whose subclass implementation
 * stores it in mUrl and schedules the views to refresh.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;

public abstract class UnifyPosterItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView unifyPicture;

  @NonNull
  public final AppCompatCheckBox unifyPictureCb;

  protected UnifyPosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView unifyPicture, AppCompatCheckBox unifyPictureCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unifyPicture = unifyPicture;
    this.unifyPictureCb = unifyPictureCb;
  }

  /**
   * Abstract so the subclass also flags and schedules a rebind; writing mUrl directly would leave
   * the picture unchanged.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @Bindable
  @Nullable
  protected String mUrl;

  @NonNull
  public static UnifyPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false, the caller has to add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static UnifyPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnifyPosterItemBinding>inflateInternal(inflater, R.layout.unify_poster_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnifyPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static UnifyPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnifyPosterItemBinding>inflateInternal(inflater, R.layout.unify_poster_item, null, false, component);
  }

  @NonNull
  public static UnifyPosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from unify_poster_item, because the base bind picks
   * the binding by that layout id.
   */
  @Deprecated
  @NonNull
  public static UnifyPosterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnifyPosterItemBinding)bind(component, view, R.layout.unify_poster_item);
  }
}
