package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Base for the unregister warning popup: a close icon and an OK label. ImageTextBinding passes
 * bindings[1] as the icon and bindings[2] as the label, in that order.
 */
public abstract class IconLabelBinding extends ViewDataBinding {

    public IconLabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                            , @NonNull AppCompatImageView closeImage
                                            , @NonNull AppCompatTextView okText
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.okText = okText;
    }

    // Fields
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView okText;

    // Variables
    @Nullable public Presenter mPresenter;
}
