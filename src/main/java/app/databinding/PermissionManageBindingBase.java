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
 * Base holding the phone and storage rows, the back image and a presenter variable.
 */
public abstract class PermissionManageBindingBase extends ViewDataBinding {

    /**
     * Arguments are positional, and several share a type (three image views, two constraint
     * layouts). A subclass must pass them in exactly this order, or views swap without any cast
     * error.
     */
    public PermissionManageBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                   , @NonNull RelativeLayout pageTitle
                                   , @NonNull AppCompatImageView phoneIcon
                                   , @NonNull AppCompatTextView phoneTitle
                                   , @NonNull AppCompatImageView storageIcon
                                   , @NonNull AppCompatTextView storageTitle
                                   , @NonNull ConstraintLayout phoneLayout
                                   , @NonNull ConstraintLayout storageLayout
                                   , @NonNull AppCompatImageView backImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.phoneLayout = phoneLayout;
        this.storageLayout = storageLayout;
        this.backImage = backImage;
    }

    // Fields
    public final ConstraintLayout phoneLayout;
    @NonNull
    public final AppCompatImageView backImage;
    public final ConstraintLayout storageLayout;

    // Variables
    @Nullable public Presenter mPresenter;
}
