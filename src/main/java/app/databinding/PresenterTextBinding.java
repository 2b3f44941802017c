package app.databinding;

import android.view.View;

/**
 * Holds three text views and mPresenter; subclasses must pass views in this parameter order.
 */
public abstract class PresenterTextBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView privacyText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public com.welvira.dubbing.base.view.Presenter mPresenter;

    public PresenterTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.privacyText = valueText;
        this.actionText = actionText;
    }
}
