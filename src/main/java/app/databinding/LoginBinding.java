/*
 * Holds the login layout's views as final fields assigned once in the constructor, plus a
 * presenter field the subclass fills and reads when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Base for the login layout. The subclass's setVariable() assigns presenter under id 8, and
 * presenter receives clicks on loginLayout and closeButton.
 */
public abstract class LoginBinding extends ViewDataBinding {

    /**
     * LoginBindingImpl attaches listeners only to loginLayout and closeButton; loginCheck and
     * loginPp are held for callers and never written by it.
     */
    public final LinearLayoutCompat loginLayout;
    public final AppCompatCheckBox loginCheck;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView loginPp;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
                , LinearLayoutCompat loginLayout
                , AppCompatCheckBox loginCheck
                , AppCompatImageView closeButton
                , AppCompatTextView loginPp
                , AppCompatImageView splashAppName
                , RoundedImageView splashIcon
    ) {
        // The superclass constructor must run before the fields are assigned; LoginBindingImpl
        // passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.loginCheck = loginCheck;
        this.closeButton = closeButton;
        this.loginPp = loginPp;
    }

    // variables
    public Presenter presenter;
}
