/*
 * Plain view binding for the exp_tab_item layout. It keeps only the ConstraintLayout root, and
 * each inflate and bind factory ends in the private constructor.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvira.dubbing.R;

/**
 * A view binding class for the root view (ConstraintLayout) of layout "exp_tab_item".
 * Use the static methods in this class to inflate it or bind a layout's views to it.
 */
public final class ExpTabItemBinding implements ViewBinding {
  private final @androidx.annotation.NonNull ConstraintLayout rootView;

  private ExpTabItemBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @androidx.annotation.NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @androidx.annotation.NonNull ExpTabItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller receives a detached root view.
    return inflate(inflater, null, false);
  }

  public static @androidx.annotation.NonNull ExpTabItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.exp_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @androidx.annotation.NonNull ExpTabItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named "rootView" before
    // the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new ExpTabItemBinding((ConstraintLayout) rootView);
  }
}
