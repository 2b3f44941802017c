/*
 * Declares the icon and title fields and the ProfileAction variable for the profile_action_item
 * layout, with static inflate and bind entry points that go through the data binding library. A
 * subclass supplies setAction and updates both views from the action. Callers obtain a binding for
 * each item and then hand it an action.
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
import com.welvira.dubbing.base.model.bean.ProfileAction;

public abstract class ProfileActionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final AppCompatTextView actionTitle;
    /**
     * This holds the action given to setAction, and subclasses read it during executeBindings.
     */
    @Bindable
    protected ProfileAction mAction;

    protected ProfileActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView actionIcon
            , AppCompatTextView actionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
    }

    /**
     * The implementation stores the action, sets a dirty bit and requests a rebind.
     */
    public abstract void setAction(@Nullable ProfileAction action);

    @Nullable
    public ProfileAction getAction() {
        return mAction;
    }

    @NonNull
    public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters.
        return ViewDataBinding.<ProfileActionItemBinding>inflateInternal(inflater, R.layout.profile_action_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent, so the returned root is detached.
        return ViewDataBinding.<ProfileActionItemBinding>inflateInternal(inflater, R.layout.profile_action_item, null, false, component);
    }

    public static ProfileActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from profile_action_item.
        return (ProfileActionItemBinding) bind(component, view, R.layout.profile_action_item);
    }
}
