/*
 * Holds the views of an AI tab screen as final fields, plus three nullable variables: a dubber, a
 * view model and a presenter. A subclass supplies the views through the positional constructor,
 * taking them from its bindings array. The constructor passes localFieldCount straight to
 * ViewDataBinding before it assigns any field. The getters read the variable fields directly. Each
 * setter instead hands its value to setVariable() under a fixed id, so the subclass decides how to
 * store it and when to rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.ui.main.MainViewModel;

/**
 * Base for the AI tab layout (fragment_ai). It holds the view references and the three variables a
 * subclass reads in its binding pass.
 */
public abstract class DubberInfoBindingBase extends ViewDataBinding {

    /**
     * Arguments are positional. Many share a type, such as eight text views and four linear
     * layouts, so passing them in another order swaps views without any cast error.
     */
    public DubberInfoBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                   , @NonNull LinearLayoutCompat actionGroup
                                   , @NonNull LinearLayoutCompat changeBgmLayout
                                   , @NonNull LinearLayoutCompat changeConfigLayout
                                   , @NonNull AppCompatTextView changeDubberText
                                   , @NonNull LinearLayoutCompat changeDubberLayout
                                   , @NonNull AppCompatTextView clearText
                                   , @NonNull AppCompatTextView contentLengthText
                                   , @NonNull AppCompatTextView dubberAudioText
                                   , @NonNull RoundedImageView avatarImage
                                   , @NonNull RecyclerView emotionList
                                   , @NonNull ConstraintLayout dubberInfoLayout
                                   , @NonNull AppCompatTextView introText
                                   , @NonNull AppCompatImageView levelImage
                                   , @NonNull AppCompatTextView nameText
                                   , @NonNull AppCompatTextView importText
                                   , @NonNull AppCompatEditText inputText
                                   , @NonNull ConstraintLayout inputLayout
                                   , @NonNull AppCompatTextView insertBreakText
                                   , @NonNull AppCompatTextView makeText
                                   , @NonNull AppCompatImageView titleImage
    ) {
        // DubberInfoBinding passes 2 here, matching the two observed slots 0 and 1 that it
        // dispatches in onFieldChange().
        super(bindingComponent, root, localFieldCount);
        // Each final field must be assigned exactly once in this constructor, or the compiler
        // rejects it. A new view therefore needs both a field declaration and an assignment here,
        // as well as a new constructor parameter.
        this.changeBgmLayout = changeBgmLayout;
        this.changeConfigLayout = changeConfigLayout;
        this.changeDubberText = changeDubberText;
        this.changeDubberLayout = changeDubberLayout;
        this.clearText = clearText;
        this.contentLengthText = contentLengthText;
        this.dubberAudioText = dubberAudioText;
        this.avatarImage = avatarImage;
        this.emotionList = emotionList;
        this.introText = introText;
        this.levelImage = levelImage;
        this.nameText = nameText;
        this.importText = importText;
        this.inputText = inputText;
        this.insertBreakText = insertBreakText;
        this.makeText = makeText;
    }

    // Fields
    @NonNull
    public final LinearLayoutCompat changeBgmLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat changeConfigLayout;
    @NonNull
    public final AppCompatTextView changeDubberText;
    @NonNull
    public final AppCompatTextView importText;
    @NonNull
    public final AppCompatTextView clearText;
    @NonNull
    public final AppCompatTextView dubberAudioText;
    @NonNull
    public final AppCompatTextView introText;
    @NonNull
    public final LinearLayoutCompat changeDubberLayout;
    @NonNull
    public final AppCompatTextView contentLengthText;
    @NonNull
    public final AppCompatTextView nameText;
    public final RecyclerView emotionList;
    public final AppCompatEditText inputText;
    @NonNull
    public final AppCompatImageView levelImage;
    public final AppCompatTextView insertBreakText;
    public final AppCompatTextView makeText;

    // Variables
    @Nullable public Dubber mDubber;
    /**
     * mDubber, mViewModel and mPresenter stay null until a subclass sets them through
     * setVariable(). DubberInfoBinding null-checks each one before use.
     */
    @Nullable public MainViewModel mViewModel;
    /**
     * These fields are public and not final, so code can assign them directly. Doing that bypasses
     * setVariable(), so no dirty bit is set and no rebind is scheduled.
     */
    @Nullable public Presenter mPresenter;

    /** Kotlin property writes (binding.dubber/viewModel/presenter = x) set variables 6, 15, 8. */
    public Dubber getDubber() { return mDubber; }

    /**
     * Going through setVariable() rather than writing mDubber lets the subclass mark its dirty bit
     * and call requestRebind(), as the bindings in this package do. The boolean result is
     * discarded here, so if a subclass does not handle id 6, this call changes nothing and gives
     * the caller no sign of it.
     */
    public void setDubber(Dubber dubber) { setVariable(6, dubber); }

    /**
     * Returns whatever the subclass last stored, which may be null. Reading it neither triggers a
     * rebind nor depends on whether a pending binding pass has run.
     */
    public MainViewModel getViewModel() { return mViewModel; }

    /**
     * Id 15 must match the id that the subclass tests in setVariable(). If the ids differ, the
     * view model is never stored, and mViewModel stays at its previous value.
     */
    public void setViewModel(MainViewModel viewModel) { setVariable(15, viewModel); }

    public Presenter getPresenter() { return mPresenter; }

    public void setPresenter(Presenter presenter) { setVariable(8, presenter); }
}
