/*
 * Gives typed access to the views of the dubber_template_item layout and holds one bindable
 * DubbingTemplate. The seven views are an avatar, a nick, a level icon, a title, a content text, a
 * play icon and a use text. inflate and bind resolve R.layout.dubber_template_item through the
 * data binding library. setTemplate is left to a subclass that stores mTemplate and refreshes the
 * bound views.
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
import com.welvira.dubbing.base.model.bean.DubbingTemplate;

public abstract class DubberTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView templateAvatar;

  @NonNull
  public final AppCompatTextView templateContent;

  @NonNull
  public final AppCompatImageView templateDubberLevel;

  @NonNull
  public final AppCompatTextView templateNick;

  @NonNull
  public final AppCompatImageView templatePlay;

  @NonNull
  public final AppCompatTextView templateTitle;

  @NonNull
  public final AppCompatTextView templateUse;

  /**
   * Holds the DubbingTemplate last passed to setTemplate. It stays null until one is set, and
   * getTemplate returns it.
   */
  @Bindable
  protected DubbingTemplate mTemplate;

  /**
   * Each view is stored as given, so a subclass must pass the seven views in exactly this
   * parameter order.
   */
  protected DubberTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView templateAvatar, AppCompatTextView templateContent,
      AppCompatImageView templateDubberLevel, AppCompatTextView templateNick,
      AppCompatImageView templatePlay, AppCompatTextView templateTitle,
      AppCompatTextView templateUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateAvatar = templateAvatar;
    this.templateContent = templateContent;
    this.templateDubberLevel = templateDubberLevel;
    this.templateNick = templateNick;
    this.templatePlay = templatePlay;
    this.templateTitle = templateTitle;
    this.templateUse = templateUse;
  }

  public abstract void setTemplate(@Nullable DubbingTemplate template);

  @Nullable
  public DubbingTemplate getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static DubberTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DubberTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout params and the new view is not added to
    // it.
    return ViewDataBinding.<DubberTemplateItemBinding>inflateInternal(inflater, R.layout.dubber_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static DubberTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DubberTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<DubberTemplateItemBinding>inflateInternal(inflater, R.layout.dubber_template_item, null, false, component);
  }

  public static DubberTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DubberTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the dubber_template_item layout id so the library builds the matching binding for a
    // view that is already inflated.
    return (DubberTemplateItemBinding)bind(component, view, R.layout.dubber_template_item);
  }
}
