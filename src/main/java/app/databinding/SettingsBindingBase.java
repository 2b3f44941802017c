/*
 * Abstract binding for a settings screen that holds final references to its rows, texts and icon,
 * plus a Presenter. A subclass passes the mapped views to the constructor, which copies them into
 * fields by name. The row fields are LinearLayoutCompat containers, while cachedText, logoutText
 * and versionText are text views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Base binding for the settings layout. All view fields are final, and presenter is its only
 * mutable member.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat aboutLayout;

    public final LinearLayoutCompat agreementLayout;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView cachedText;

    public final LinearLayoutCompat clearLayout;

    public final AppCompatTextView logoutText;

    public final LinearLayoutCompat itemsLayout;

    public final LinearLayoutCompat permissionLayout;

    public final LinearLayoutCompat praiseLayout;

    public final LinearLayoutCompat privacyLayout;

    public final LinearLayoutCompat unregisterLayout;

    public final LinearLayoutCompat upgradeLayout;

    public final AppCompatTextView versionText;

    /**
     * This class never assigns it, so it is null until outside code sets it.
     */
    public Presenter presenter;

    /**
     * Parameters are positional, and their order differs from the field order: pageTitle comes
     * first, and itemsLayout comes before logoutText. Callers must follow this parameter list, not
     * the field list, or views land in the wrong fields.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, RelativeLayout pageTitle
, LinearLayoutCompat aboutLayout
, LinearLayoutCompat agreementLayout
, AppCompatImageView iconImage
, AppCompatTextView cachedText
, LinearLayoutCompat clearLayout
, LinearLayoutCompat itemsLayout
, AppCompatTextView logoutText
, LinearLayoutCompat permissionLayout
, LinearLayoutCompat praiseLayout
, LinearLayoutCompat privacyLayout
, LinearLayoutCompat unregisterLayout
, LinearLayoutCompat upgradeLayout
, AppCompatTextView versionText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayout = aboutLayout;
        this.agreementLayout = agreementLayout;
        this.iconImage = iconImage;
        this.cachedText = cachedText;
        this.clearLayout = clearLayout;
        this.logoutText = logoutText;
        this.itemsLayout = itemsLayout;
        this.permissionLayout = permissionLayout;
        this.praiseLayout = praiseLayout;
        this.privacyLayout = privacyLayout;
        this.unregisterLayout = unregisterLayout;
        this.upgradeLayout = upgradeLayout;
        this.versionText = versionText;
    }
}
