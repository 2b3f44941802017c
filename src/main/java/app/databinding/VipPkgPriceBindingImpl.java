/*
 * Writes one VipPkg into four text views. setVariable stores the package and sets dirty bit 0x1,
 * while invalidateAll and the constructor set 0x2. executeBindings() takes and clears the flags
 * under the lock, and if either bit was set it reads four strings from the package and writes them
 * to the texts.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.resp.VipPkg;

public class VipPkgPriceBindingImpl extends VipPkgPriceBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView popularityText;

    public VipPkgPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id, so all 5 slots, the root plus four texts, come from layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private VipPkgPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 description, 2 price per day, 3 price and 4 popularity. The base
        // constructor takes price per day first, so slots 2 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.pricePerDayText.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popularityText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.popularityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings() write the texts even before any package is
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit. That does no harm, since executeBindings()
            // tests both bits together through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The package is read once, so all four strings come from the same package even if
        // setVariable() replaces it during the pass.
        com.welvira.dubbing.base.model.resp.VipPkg vipPackage = mVipPackage;
        java.lang.String vipPackageUiPricePerDay = null;
        java.lang.String vipPackageUiPopularity = null;
        java.lang.String vipPackageDesc = null;
        java.lang.String vipPackageUiPrice = null;

        // Mask 0x3 covers both the package bit and the invalidate bit. For example, dirty 0x1
        // after setVariable and dirty 0x2 after invalidateAll each give a non-zero result and redo
        // the whole block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no package the four strings stay null, so the texts below are cleared
                // instead of keeping an older package's values.
                if (vipPackage != null) {
                    // read vipPackage.uiPricePerDay()
                    vipPackageUiPricePerDay = vipPackage.uiPricePerDay();
                    // read vipPackage.uiPopularity()
                    vipPackageUiPopularity = vipPackage.uiPopularity();
                    // read vipPackage.desc
                    vipPackageDesc = vipPackage.getDesc();
                    // read vipPackage.uiPrice()
                    vipPackageUiPrice = vipPackage.uiPrice();
                }
        }
        // Repeats the same mask test so the reads and writes run together. All four texts are
        // written in one pass, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerDayText, vipPackageUiPricePerDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, vipPackageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vipPackageUiPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularityText, vipPackageUiPopularity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled. The value is cast to VipPkg, so any other type throws
        // ClassCastException. Other ids return false without scheduling a rebind.
        if (7 == variableId) {
            this.mVipPackage = (VipPkg) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): vipPackage
        flag 1 (0x2L): null
    flag mapping end*/
}
