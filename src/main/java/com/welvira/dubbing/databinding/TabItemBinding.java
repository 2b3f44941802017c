/*
 * Finds a tab item's indicator image and name text inside an inflated tab_item layout and holds
 * them along with the root, without any data variables. inflate builds the view tree and hands it
 * to bind. bind checks each required id in order and throws if one is missing.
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
import androidx.viewbinding.ViewBinding;

import com.welvira.dubbing.R;

public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatImageView tabIndicator;

    public final AppCompatTextView tabName;

    private TabItemBinding(ConstraintLayout rootView, AppCompatImageView tabIndicator,
            AppCompatTextView tabName) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.tabName = tabName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root is what gets returned. Attaching
        // is done below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still set to the missing
        // view's id. Example: if tab_name is absent, id holds R.id.tab_name and the message names
        // that resource.
        missingId: {
            id = R.id.tab_indicator;
            AppCompatImageView tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tab_name;
            AppCompatTextView tabName = rootView.findViewById(id);
            if (tabName == null) {
                break missingId;
            }

            // The given root must itself be a ConstraintLayout, and any other type throws
            // ClassCastException.
            return new TabItemBinding((ConstraintLayout) rootView, tabIndicator, tabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
