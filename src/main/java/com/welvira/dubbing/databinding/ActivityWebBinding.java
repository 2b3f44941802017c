/*
 * Declares the web screen's binding: public fields for the title bar, the back image, the title
 * text and the WebView, plus a bindable Presenter whose setter the subclass supplies. The static
 * inflate and bind methods create a binding for the activity_web layout or attach one to it. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout h5pageTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageTitle;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Holds whatever was last given to setPresenter; getPresenter returns it as it is and may
     * return null.
     */
    @Bindable
    protected com.welvira.dubbing.base.view.Presenter mPresenter;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout h5pageTitle
        , androidx.appcompat.widget.AppCompatImageView pageBack
        , androidx.appcompat.widget.AppCompatTextView pageTitle
        , android.webkit.WebView webview
    ) {
        // The view arguments are stored as final fields right after the base constructor, so they
        // stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.h5pageTitle = h5pageTitle;
        this.pageBack = pageBack;
        this.pageTitle = pageTitle;
        this.webview = webview;
    }

    public abstract void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter presenter);

    @Nullable
    public com.welvira.dubbing.base.view.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on, so with true the inflated layout is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given here, so the root view gets no layout params from a container until
        // it is added somewhere.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an already inflated activity_web view instead of inflating a new
        // one.
        return (ActivityWebBinding) bind(bindingComponent, view, R.layout.activity_web);
    }
}
