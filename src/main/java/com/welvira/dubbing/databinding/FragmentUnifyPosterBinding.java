/*
 * Exposes the poster layout's single image view and a bindable URL string. Static factories
 * inflate R.layout.fragment_unify_poster or bind a view that is already inflated. setUrl is left
 * to the concrete subclass chosen for this layout, which decides how the URL reaches unifyPicture.
 * getUrl returns the value last stored in mUrl, which is null until a URL is set.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public abstract class FragmentUnifyPosterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView unifyPicture;

  /**
   * Holds the value last passed to setUrl, which may be null.
   */
  @Bindable
  protected String mUrl;

  /**
   * The subclass supplies the image view from its mapped bindings array; _localFieldCount is its
   * count of observed fields.
   */
  protected FragmentUnifyPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView unifyPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unifyPicture = unifyPicture;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Inflates under the given parent with the default binding component; attachToRoot behaves as it
   * does in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentUnifyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnifyPosterBinding>inflateInternal(inflater, R.layout.fragment_unify_poster, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which means a null root and attachToRoot false, so the caller must
   * attach the returned view itself.
   */
  @NonNull
  public static FragmentUnifyPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnifyPosterBinding>inflateInternal(inflater, R.layout.fragment_unify_poster, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_unify_poster, using the default
   * binding component.
   */
  public static FragmentUnifyPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifyPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnifyPosterBinding)bind(component, view, R.layout.fragment_unify_poster);
  }
}
