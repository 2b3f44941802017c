/*
 * Declares the data-binding contract for the exp_video_item layout: three bound views as public
 * final fields, one bindable DemoVideo variable and static factories. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those hand the layout id to the ViewDataBinding machinery, which builds
 * the concrete binding. ExpVideoItemBindingImpl extends this class and supplies setVideo.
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

public abstract class ExpVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView videoDubberAvatar;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView videoPoster;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoTitle;

    @Bindable
    protected com.welvira.dubbing.base.model.bean.DemoVideo mVideo;

    protected ExpVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView videoDubberAvatar
        , com.makeramen.roundedimageview.RoundedImageView videoPoster
        , androidx.appcompat.widget.AppCompatTextView videoTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // ExpVideoItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoDubberAvatar = videoDubberAvatar;
        this.videoPoster = videoPoster;
        this.videoTitle = videoTitle;
    }

    /**
     * Abstract, so the subclass decides how a new video is stored and when the views are rebound.
     */
    public abstract void setVideo(@Nullable com.welvira.dubbing.base.model.bean.DemoVideo Video);

    @Nullable
    public com.welvira.dubbing.base.model.bean.DemoVideo getVideo() {
        return mVideo;
    }

    @NonNull
    public static ExpVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the machinery instantiates, so the result is
        // typed as this abstract class.
        return ViewDataBinding.<ExpVideoItemBinding>inflateInternal(inflater, com.welvira.dubbing.R.layout.exp_video_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the result is a detached hierarchy that the
        // caller must add to a parent itself.
        return ViewDataBinding.<ExpVideoItemBinding>inflateInternal(inflater, com.welvira.dubbing.R.layout.exp_video_item, null, false, component);
    }
    public static ExpVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by layout id and returns a ViewDataBinding, hence the cast;
        // the view must come from exp_video_item.
        return (ExpVideoItemBinding)bind(component, view, com.welvira.dubbing.R.layout.exp_video_item);
    }
}
