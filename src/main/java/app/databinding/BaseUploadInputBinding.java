/*
 * Abstract base for the upload-input binding. The constructor forwards the component, root view
 * and local-field count to ViewDataBinding and keeps five of the views it is given as final
 * fields; the ConstraintLayout argument is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Holds the local-extract page's copy and pick-up texts, result layout, extracted text and use-text
 * button, plus the presenter that click handlers read.
 */
public abstract class BaseUploadInputBinding extends ViewDataBinding {

    public final AppCompatTextView copyText;
    public final AppCompatTextView pickupText;
    public final LinearLayoutCompat resultLayout;
    public final AppCompatTextView attText;
    public final AppCompatTextView useTextButton;

    /**
     * Nothing in this class assigns mPresenter, so it stays null until other code sets it.
     */
    public Presenter mPresenter;

    public BaseUploadInputBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView copyText, AppCompatTextView pickupText, LinearLayoutCompat resultLayout, AppCompatTextView attText, ConstraintLayout uploadLayout, AppCompatTextView useTextButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.copyText = copyText;
        this.pickupText = pickupText;
        this.resultLayout = resultLayout;
        this.attText = attText;
        this.useTextButton = useTextButton;
    }

}
