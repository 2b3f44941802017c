package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Base holding a top bar, a bottom bar, a close image and a presenter variable.
 */
public abstract class TopBottomBinding extends ViewDataBinding {

    /**
     * Arguments are positional, and several share a type (four image views, two constraint
     * layouts). A subclass must pass them in exactly this order, or views swap without any cast
     * error.
     */
    public TopBottomBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                   , @NonNull RelativeLayout content
                                   , @NonNull AppCompatImageView menuImage
                                   , @NonNull AppCompatTextView titleText
                                   , @NonNull AppCompatImageView preImage
                                   , @NonNull AppCompatTextView preText
                                   , @NonNull ConstraintLayout topLayout
                                   , @NonNull ConstraintLayout bottomLayout
                                   , @NonNull AppCompatImageView closeImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.closeImage = closeImage;
    }

    // Fields
    public final ConstraintLayout topLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    public final ConstraintLayout bottomLayout;

    // Variables
    @Nullable public Presenter mPresenter;
}
