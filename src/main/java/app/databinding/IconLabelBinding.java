package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Base for an icon-plus-label item. ImageTextBinding passes bindings[1] as the icon and
 * bindings[2] as the label, in that order.
 */
public abstract class IconLabelBinding extends ViewDataBinding {

    public IconLabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                            , @NonNull AppCompatImageView iconImage
                                            , @NonNull AppCompatTextView labelText
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    // Fields
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    // Variables
    @Nullable public Presenter mPresenter;
}
