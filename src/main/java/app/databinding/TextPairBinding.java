/*
 * Holds a title and a copy text view as final fields set once in the constructor, alongside a
 * public presenter variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class TextPairBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView copyText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
                , AppCompatTextView titleText
                , AppCompatTextView copyText
    ) {
        // Both fields are assigned after the superclass constructor, which receives the local
        // field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.copyText = copyText;
    }

    // variables
    public Presenter mPresenter;
}
