/*
 * Declares the audio-to-text views and the presenter that AudioToTextBinding fills and reads: its
 * constructor passes views from its bindings array in a fixed position order, and it casts each
 * one to the type these parameters expect.
 */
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

    public final AppCompatTextView copyText;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat resultContainer;
    public final AppCompatTextView textView;
    public final AppCompatTextView tutorialText;
    public final ConstraintLayout uploadLayout;
    public final AppCompatTextView useText;

    /**
     * Not final: AudioToTextBinding assigns it in setVariable(8), and its click handler reads it
     * when a click arrives, so while it is null clicks are just dropped.
     */
    public Presenter presenter;

    /**
     * Callers must keep this parameter order.
     */
    public AudioToTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView copyText, AppCompatImageView iconView, RelativeLayout pageTitle
            , LinearLayoutCompat resultContainer, AppCompatTextView textView, AppCompatTextView tutorialText
            , ConstraintLayout uploadLayout, AppCompatTextView useText) {
        // ViewDataBinding has to be built before the final fields are set; AudioToTextBinding
        // passes 0 because it observes no fields.
        super(bindingComponent, root, localFieldCount);

        this.copyText = copyText;
        this.iconView = iconView;
        this.resultContainer = resultContainer;
        this.textView = textView;
        this.tutorialText = tutorialText;
        this.uploadLayout = uploadLayout;
        this.useText = useText;
    }
}
