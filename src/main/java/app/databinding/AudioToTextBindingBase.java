package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * The RelativeLayout argument is accepted and not stored.
 */
public abstract class AudioToTextBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat resultContainer;
    public final AppCompatTextView textView;
    public final AppCompatTextView resultView;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView actionButton;

    public Presenter presenter;

    /**
     * Callers must keep this order: textView becomes titleView, textView2 becomes textView,
     * textView3 becomes resultView and textView4 becomes actionButton.
     */
    public AudioToTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView textView, AppCompatImageView imageView, RelativeLayout relativeLayout
            , LinearLayoutCompat linearLayoutCompat, AppCompatTextView textView2, AppCompatTextView textView3
            , ConstraintLayout constraintLayout, AppCompatTextView textView4) {
        super(bindingComponent, root, localFieldCount);

        titleView = textView;
        iconView = imageView;
        resultContainer = linearLayoutCompat;
        this.textView = textView2;
        resultView = textView3;
        actionLayout = constraintLayout;
        actionButton = textView4;
    }
}
