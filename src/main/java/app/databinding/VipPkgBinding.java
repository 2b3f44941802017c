/*
 * Abstract binding for a VIP package item. It keeps final references to the description, price,
 * original price and price-per-day texts, and a mutable VipPkg field for the package to show.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.model.resp.VipPkg;

public abstract class VipPkgBinding extends ViewDataBinding {
    public final AppCompatTextView descText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView originPriceText;

    public final AppCompatTextView pricePerDayText;

    /**
     * Public and mutable. This class never assigns it, so it is null until set from outside.
     */
    public VipPkg vipPackage;

    public VipPkgBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView descText
, AppCompatTextView priceText
, AppCompatTextView originPriceText
, AppCompatTextView pricePerDayText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.pricePerDayText = pricePerDayText;
    }
}
