/*
 * Declares the binding for one background-music item: final fields for the duration text, the
 * rounded poster image and the title, plus a bindable BgmMusic whose setter the subclass supplies.
 * The static inflate and bind methods create a binding for the bgm_item layout or attach one to
 * it. The short overloads pass DataBindingUtil's default component.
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

public abstract class BgmItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bgmDuration;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bgmPoster;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bgmTitle;
    /**
     * Holds the last value passed to setBgm, which may be null; getBgm hands it back unchanged.
     */
    @Bindable
    protected com.welvira.dubbing.base.model.bean.BgmMusic mBgm;

    protected BgmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bgmDuration
        , com.makeramen.roundedimageview.RoundedImageView bgmPoster
        , androidx.appcompat.widget.AppCompatTextView bgmTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgmDuration = bgmDuration;
        this.bgmPoster = bgmPoster;
        this.bgmTitle = bgmTitle;
    }

    public abstract void setBgm(@Nullable com.welvira.dubbing.base.model.bean.BgmMusic bgm);

    @Nullable
    public com.welvira.dubbing.base.model.bean.BgmMusic getBgm() {
        return mBgm;
    }

    /**
     * With a parent as root and attachToRoot false, the view gets the parent's layout params but
     * is not added to the parent, which leaves the caller to add it.
     */
    @NonNull
    public static BgmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BgmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BgmItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bgm_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BgmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BgmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view has no parent layout params until it is added
        // somewhere.
        return (BgmItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bgm_item, null, false, bindingComponent);
    }
    @NonNull
    public static BgmItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BgmItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an already inflated bgm_item view instead of inflating a new one.
        return (BgmItemBinding) bind(bindingComponent, view, R.layout.bgm_item);
    }
}
