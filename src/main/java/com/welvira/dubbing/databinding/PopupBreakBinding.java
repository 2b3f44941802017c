/*
 * Holds direct references to the list and title views of the popup_break layout so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each required child by id and builds the immutable holder, and getRoot returns the
 * inflated root.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvira.dubbing.R;

public final class PopupBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breakRv;

  @NonNull
  public final AppCompatTextView breakTitle;

  private PopupBreakBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView breakRv,
      @NonNull AppCompatTextView breakTitle) {
    this.rootView = rootView;
    this.breakRv = breakRv;
    this.breakTitle = breakTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (false), so bind receives the layout's own root rather than
    // the parent; when asked, attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.popup_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBreakBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id still holds the id
    // that was missing so the exception can name it.
    missingId: {
      id = R.id.break_rv;
      RecyclerView breakRv = rootView.findViewById(id);
      if (breakRv == null) {
        break missingId;
      }

      id = R.id.break_title;
      AppCompatTextView breakTitle = rootView.findViewById(id);
      if (breakTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PopupBreakBinding((ConstraintLayout) rootView, breakRv, breakTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
