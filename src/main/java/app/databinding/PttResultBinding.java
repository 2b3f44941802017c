/*
 * Abstract binding for the PTT result layout. It keeps final references to its texts, icon, result
 * container and upload container, plus a Presenter. The generated subclass fills the view fields
 * from the mapped layout and calls mPresenter when one of the clickable views is clicked.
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
 *
 * PTT result view
 *
 */
public abstract class PttResultBinding extends ViewDataBinding {
    public final AppCompatTextView copyText;

    public final AppCompatImageView pttIcon;

    public final LinearLayoutCompat resultLayout;

    public final AppCompatTextView pttTextView;

    public final AppCompatTextView tutorialText;

    public final ConstraintLayout uploadLayout;

    public final AppCompatTextView useText;

    /**
     * Null until setVariable stores a presenter. While it is null, clicks reach no handler.
     */
    public Presenter mPresenter;

    /**
     * Views arrive by position in this parameter order, not in field order, so a subclass must
     * pass them exactly as listed.
     */
    public PttResultBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView copyText
, AppCompatImageView pttIcon
, RelativeLayout pageTitle
, LinearLayoutCompat resultLayout
, AppCompatTextView pttTextView
, AppCompatTextView tutorialText
, ConstraintLayout uploadLayout
, AppCompatTextView useText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyText = copyText;
        this.pttIcon = pttIcon;
        this.resultLayout = resultLayout;
        this.pttTextView = pttTextView;
        this.tutorialText = tutorialText;
        this.uploadLayout = uploadLayout;
        this.useText = useText;
    }
}
