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
                                   , @NonNull LinearLayoutCompat followLayout
                                   , @NonNull LinearLayoutCompat shareLayout
                                   , @NonNull AppCompatTextView replyText
                                   , @NonNull LinearLayoutCompat tagLayout
                                   , @NonNull AppCompatTextView likeText
                                   , @NonNull AppCompatTextView commentText
                                   , @NonNull AppCompatTextView shareText
                                   , @NonNull RoundedImageView avatarImage
                                   , @NonNull RecyclerView dubbersList
                                   , @NonNull ConstraintLayout dubberInfoLayout
                                   , @NonNull AppCompatTextView introText
                                   , @NonNull AppCompatImageView levelImage
                                   , @NonNull AppCompatTextView nameText
                                   , @NonNull AppCompatTextView moreText
                                   , @NonNull AppCompatEditText inputText
                                   , @NonNull ConstraintLayout inputLayout
                                   , @NonNull AppCompatTextView emotionText
                                   , @NonNull AppCompatTextView audioText
                                   , @NonNull AppCompatImageView closeImage
    ) {
        // DubberInfoBinding passes 2 here, matching the two observed slots 0 and 1 that it
        // dispatches in onFieldChange().
        super(bindingComponent, root, localFieldCount);
        this.followLayout = followLayout;
        this.shareLayout = shareLayout;
        this.replyText = replyText;
        this.tagLayout = tagLayout;
        this.likeText = likeText;
        this.commentText = commentText;
        this.shareText = shareText;
        this.avatarImage = avatarImage;
        this.dubbersList = dubbersList;
        this.introText = introText;
        this.levelImage = levelImage;
        this.nameText = nameText;
        this.moreText = moreText;
        this.inputText = inputText;
        this.emotionText = emotionText;
        this.audioText = audioText;
    }

    // Fields
    @NonNull
    public final LinearLayoutCompat followLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat shareLayout;
    @NonNull
    public final AppCompatTextView replyText;
    @NonNull
    public final AppCompatTextView moreText;
    @NonNull
    public final AppCompatTextView likeText;
    @NonNull
    public final AppCompatTextView shareText;
    @NonNull
    public final AppCompatTextView introText;
    @NonNull
    public final LinearLayoutCompat tagLayout;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final AppCompatTextView nameText;
    public final RecyclerView dubbersList;
    public final AppCompatEditText inputText;
    @NonNull
    public final AppCompatImageView levelImage;
    public final AppCompatTextView emotionText;
    public final AppCompatTextView audioText;

    // Variables
    @Nullable public Dubber mDubber;
    /**
     * mDubber, mViewModel and mPresenter stay null until a subclass sets them through
     * setVariable(). DubberInfoBinding null-checks each one before use.
     */
    @Nullable public MainViewModel mViewModel;
    @Nullable public Presenter mPresenter;

    /** Kotlin property writes (binding.dubber/viewModel/presenter = x) set variables 6, 15, 8. */
    public Dubber getDubber() { return mDubber; }

    public void setDubber(Dubber dubber) { setVariable(6, dubber); }

    public MainViewModel getViewModel() { return mViewModel; }

    public void setViewModel(MainViewModel viewModel) { setVariable(15, viewModel); }

    public Presenter getPresenter() { return mPresenter; }

    public void setPresenter(Presenter presenter) { setVariable(8, presenter); }
}
