/*
 * Declares the data-binding contract for the fragment_ai layout. Each view the layout exposes is
 * held as a public final field. Three bindable variables, a Dubber, a Presenter and an
 * AiViewModel, sit in protected fields with plain getters and abstract setters. The constructor
 * only receives views that were already found and stores them, so its parameter order must match
 * the order in which a subclass passes them. Callers get an instance from the static inflate or
 * bind factories, which pass DataBindingUtil's default component and the fragment_ai layout id to
 * the ViewDataBinding machinery.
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

public abstract class FragmentAiBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so holders of the
     * binding can cache these references.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat aiChangeBgm;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat aiChangeConfig;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiChangeDubber;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat aiChangeDubber2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiClearText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiContentLength;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView aiDubberAvatar;

    /**
     * A RecyclerView. This class sets no adapter or layout manager on it, so code that holds the
     * binding has to supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView aiDubberEmotion;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiDubberInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiDubberIntro;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aiDubberLevel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiDubberNick;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiImportText;

    /**
     * Typed as AppCompatEditText, the one editable view among these fields. This class attaches no
     * listener to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText aiInputContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aiInputText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiInsertBreak;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aiMake;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aiTitle;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView defEmotionIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout defEmotionPlay;

    /**
     * Typed as GifImageView from the android-gif-drawable library rather than a plain image view.
     */
    @NonNull
    public final pl.droidsonroids.gif.GifImageView defEmotionPlaying;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView defEmotionTitle;

    @Bindable
    protected com.welvira.dubbing.base.model.bean.Dubber mDubber;

    @Bindable
    protected com.welvira.dubbing.base.view.Presenter mPresenter;

    @Bindable
    protected com.welvira.dubbing.ui.ai.AiViewModel mVm;

    /**
     * Takes the views in the same order as the field declarations, and each parameter is stored in
     * the field of the same name.
     */
    protected FragmentAiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat aiChangeBgm
        , androidx.appcompat.widget.LinearLayoutCompat aiChangeConfig
        , androidx.appcompat.widget.AppCompatTextView aiChangeDubber
        , androidx.appcompat.widget.LinearLayoutCompat aiChangeDubber2
        , androidx.appcompat.widget.AppCompatTextView aiClearText
        , androidx.appcompat.widget.AppCompatTextView aiContentLength
        , com.makeramen.roundedimageview.RoundedImageView aiDubberAvatar
        , androidx.recyclerview.widget.RecyclerView aiDubberEmotion
        , androidx.constraintlayout.widget.ConstraintLayout aiDubberInfo
        , androidx.appcompat.widget.AppCompatTextView aiDubberIntro
        , androidx.appcompat.widget.AppCompatImageView aiDubberLevel
        , androidx.appcompat.widget.AppCompatTextView aiDubberNick
        , androidx.appcompat.widget.AppCompatTextView aiImportText
        , androidx.appcompat.widget.AppCompatEditText aiInputContent
        , androidx.constraintlayout.widget.ConstraintLayout aiInputText
        , androidx.appcompat.widget.AppCompatTextView aiInsertBreak
        , androidx.appcompat.widget.AppCompatTextView aiMake
        , androidx.appcompat.widget.AppCompatImageView aiTitle
        , com.makeramen.roundedimageview.RoundedImageView defEmotionIcon
        , androidx.constraintlayout.widget.ConstraintLayout defEmotionPlay
        , pl.droidsonroids.gif.GifImageView defEmotionPlaying
        , androidx.appcompat.widget.AppCompatTextView defEmotionTitle
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to set up tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiChangeBgm = aiChangeBgm;
        this.aiChangeConfig = aiChangeConfig;
        this.aiChangeDubber = aiChangeDubber;
        this.aiChangeDubber2 = aiChangeDubber2;
        this.aiClearText = aiClearText;
        this.aiContentLength = aiContentLength;
        this.aiDubberAvatar = aiDubberAvatar;
        this.aiDubberEmotion = aiDubberEmotion;
        this.aiDubberInfo = aiDubberInfo;
        this.aiDubberIntro = aiDubberIntro;
        this.aiDubberLevel = aiDubberLevel;
        this.aiDubberNick = aiDubberNick;
        this.aiImportText = aiImportText;
        this.aiInputContent = aiInputContent;
        this.aiInputText = aiInputText;
        this.aiInsertBreak = aiInsertBreak;
        this.aiMake = aiMake;
        this.aiTitle = aiTitle;
        this.defEmotionIcon = defEmotionIcon;
        this.defEmotionPlay = defEmotionPlay;
        this.defEmotionPlaying = defEmotionPlaying;
        this.defEmotionTitle = defEmotionTitle;
    }

    /**
     * Abstract, so each subclass decides how a new dubber is stored and rebound. getDubber only
     * returns the value last written to mDubber.
     */
    public abstract void setDubber(@Nullable com.welvira.dubbing.base.model.bean.Dubber Dubber);

    @Nullable
    public com.welvira.dubbing.base.model.bean.Dubber getDubber() {
        return mDubber;
    }

    /**
     * Abstract like setDubber. getPresenter returns mPresenter as last written, or null if none
     * was set.
     */
    public abstract void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter);

    @Nullable
    public com.welvira.dubbing.base.view.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract like the other setters. getVm returns mVm unchanged and may return null.
     */
    public abstract void setVm(@Nullable com.welvira.dubbing.ui.ai.AiViewModel Vm);

    @Nullable
    public com.welvira.dubbing.ui.ai.AiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on DataBindingUtil's default component, so any custom adapters come from that
        // global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fragment_ai id selects the binding class to build, which is why the result is typed
        // as this abstract class.
        return ViewDataBinding.<FragmentAiBinding>inflateInternal(inflater, com.welvira.dubbing.R.layout.fragment_ai, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the caller receives a detached hierarchy and
        // must add it to a container.
        return ViewDataBinding.<FragmentAiBinding>inflateInternal(inflater, com.welvira.dubbing.R.layout.fragment_ai, null, false, component);
    }
    public static FragmentAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout id, and the cast assumes the view was inflated from fragment_ai.
        return (FragmentAiBinding)bind(component, view, com.welvira.dubbing.R.layout.fragment_ai);
    }
}
