/*
 * View binding for the break_item layout, which exposes only its ConstraintLayout root and carries
 * no bound data.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvira.dubbing.R;

public final class BreakItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private BreakItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BreakItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BreakItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params but the view is not attached here. With
        // attachToParent true the view is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.break_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BreakItemBinding bind(View rootView) {
        // A null view fails fast with a NullPointerException naming rootView, and a root that is
        // not a ConstraintLayout fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BreakItemBinding((ConstraintLayout) rootView);
    }

}
