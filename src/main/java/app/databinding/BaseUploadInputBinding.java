package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Holds the upload-input title, subtitle, action layout, attachment text and use-text button, plus
 * the presenter that click handlers read.
 */
public abstract class BaseUploadInputBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat actionLayout;
    public final AppCompatTextView attText;
    public final AppCompatTextView useTextButton;

    public Presenter mPresenter;

    public BaseUploadInputBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayoutCompat actionLayout, AppCompatTextView attText, ConstraintLayout rootLayout, AppCompatTextView useTextButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.attText = attText;
        this.useTextButton = useTextButton;
    }

}
