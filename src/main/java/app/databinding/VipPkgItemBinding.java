/*
 * Shows one VipPkg in four text views. setVariable(7, ...) stores the package and marks bit 0x1,
 * and executeBindings copies its description and three price strings into the texts whenever bit
 * 0x1 or 0x2 is set. The constructor and invalidateAll set 0x2, so the texts are filled even
 * before any package is given, and in that case they are set to null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.resp.VipPkg;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class VipPkgItemBinding extends VipPkgBinding {

    // Views
    public final LinearLayoutCompat mboundView0;

    // Bind situation
    public long dirtyFlags = -1L;

    public VipPkgItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings places only the root (slot 0) and the four tagged text views
        // (slots 1 to 4) into the 5-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private VipPkgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );

        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.originPriceText.setTag(null);
        this.pricePerDayText.setTag(null);

        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean done = false;
        // Only id 7 is accepted; other ids return false and leave the package and texts unchanged.
        if (7 == variableId) {

            this.vipPackage = (VipPkg) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(7);

            this.requestRebind();

            done = true;
        }

        return done;
    }

    @Override
    public void executeBindings() {

        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VipPkg vipPackage = this.vipPackage;
        // Masks both bits: 0x1 from setVariable and 0x2 from construction or invalidateAll.
        // Example: after setVariable only, dirty is 1, packageDirty is 1, and all four texts are
        // rewritten.
        long packageDirty = dirty & 3L;

        String desc = null;
        String uiOrigPrice;
        String uiPrice;
        String uiPerDayPrice;

        // A null package takes the else branch, so the texts below are cleared to null rather than
        // keeping the previous package's values.
        if (packageDirty != 0L && vipPackage != null) {
            uiPerDayPrice = vipPackage.uiPricePerDay();
            desc = vipPackage.getDesc();
            uiOrigPrice = vipPackage.uiOriginPrice();
            uiPrice = vipPackage.uiPrice();
        } else {
            uiPerDayPrice = null;
            uiOrigPrice = null;
            uiPrice = null;
        }

        // All four texts are written together from the values read in this pass. A change inside
        // the same VipPkg object is not observed, so it shows only after another setVariable or
        // invalidateAll.
        if (packageDirty != 0L) {

            TextViewBindingAdapter.setText(this.descText, desc);

            TextViewBindingAdapter.setText(this.priceText, uiPrice);
            TextViewBindingAdapter.setText(this.originPriceText, uiOrigPrice);
            TextViewBindingAdapter.setText(this.pricePerDayText, uiPerDayPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
