package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Keeps only the close image and OK text among the views passed in, plus the presenter field.
 */
public abstract class JoinAllBindingBase extends ViewDataBinding {

    public final AppCompatImageView closeImage;
    public final AppCompatTextView okText;

    public Presenter mPresenter;

    public JoinAllBindingBase(Object dataBindingComponent, View root, int localFieldCount, AppCompatImageView joinAll, AppCompatImageView joinAllTips, AppCompatImageView closeImage, AppCompatTextView okText, AppCompatTextView outOfChance) {
        super(dataBindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.okText = okText;
    }

}
