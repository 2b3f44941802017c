/*
 * Declares the typed text-view fields and the Presenter variable for the popup_privacy layout,
 * along with static entry points that inflate or bind that layout through the data binding
 * library. A subclass fills the four fields from the mapped view tree and implements setPresenter.
 * Callers get the concrete binding back from inflate or bind and then set the presenter on it.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

public abstract class PopupPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ppAgree;
    @NonNull
    public final AppCompatTextView ppContent;
    @NonNull
    public final AppCompatTextView ppDisagree;
    @NonNull
    public final AppCompatTextView ppTitle;
    /**
     * This holds the value given to setPresenter, and subclasses read it when a click arrives.
     */
    @Bindable
    protected Presenter mPresenter;

    protected PopupPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView ppAgree
            , AppCompatTextView ppContent
            , AppCompatTextView ppDisagree
            , AppCompatTextView ppTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ppAgree = ppAgree;
        this.ppContent = ppContent;
        this.ppDisagree = ppDisagree;
        this.ppTitle = ppTitle;
    }

    /**
     * The implementation stores the value in mPresenter, sets a dirty bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the library's default binding component. The deprecated component overloads do
        // the actual work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters to
        // the inflated view.
        return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so it has no container layout parameters and is
        // not attached to anything.
        return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, null, false, component);
    }

    public static PopupPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_privacy.
        return (PopupPrivacyBinding) bind(component, view, R.layout.popup_privacy);
    }
}
