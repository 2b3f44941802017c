/*
 * Abstract binding that keeps final references to the price-per-day, description and price texts.
 * It also holds the VipPkg that the generated subclass writes into them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.model.resp.VipPkg;

public abstract class VipPkgPriceBinding extends ViewDataBinding {
    public final AppCompatTextView pricePerDayText;

    public final AppCompatTextView descText;

    public final AppCompatTextView priceText;

    /**
     * The subclass's setVariable sets this with id 7. A null value clears the texts on the next
     * bind.
     */
    public VipPkg mVipPackage;

    public VipPkgPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView pricePerDayText
, AppCompatTextView descText
, AppCompatTextView priceText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pricePerDayText = pricePerDayText;
        this.descText = descText;
        this.priceText = priceText;
    }
}
