/*
 * Abstract holder for agree, disagree and privacy text views plus the Presenter they serve; it
 * only stores the views passed to its constructor and does no binding of its own.
 */
package app.databinding;

import android.view.View;

public abstract class PresenterTextBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView agreeText;
    public final androidx.appcompat.widget.AppCompatTextView privacyText;
    public final androidx.appcompat.widget.AppCompatTextView disagreeText;
    /**
     * Assigning this directly triggers no rebind by itself.
     */
    public com.welvira.dubbing.base.view.Presenter mPresenter;

    public PresenterTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView agreeText
        , androidx.appcompat.widget.AppCompatTextView privacyText
        , androidx.appcompat.widget.AppCompatTextView disagreeText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeText = agreeText;
        this.privacyText = privacyText;
        this.disagreeText = disagreeText;
    }
}
