/*
 * Binds a Dubber to the dubber_item views: avatar, intro, nick, and a private text view,
 * mboundView3, that shows uiEmotions(). setDubber sets bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings snapshots and clears the mask under the lock, then copies
 * the avatar, intro, uiName() and uiEmotions() into the views. The level, use and play views are
 * exposed but not bound to data.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class DubberItemBindingImpl extends DubberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no binding expression, so mapBindings locates them by id
        // and stores them in slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dubber_level, 5);
        sViewsWithIds.put(R.id.dubber_item_use, 6);
        sViewsWithIds.put(R.id.dubber_item_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public DubberItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots. Slot 0 is the root ConstraintLayout, 1 the avatar, 2 the nick, 3 the
        // emotions text and 4 the intro, all found by tag; slots 5 to 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DubberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the intro is
        // slot 4 but comes before the nick, which is slot 2.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Only the views that were found by tag have their tags cleared; the id-mapped views in
        // slots 5 to 7 have no binding tag.
        this.dubberItemAvatar.setTag(null);
        this.dubberItemIntro.setTag(null);
        this.dubberItemNick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because the base class has no field for this view. It receives the dubber's
        // uiEmotions() text.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, which matches notifyPropertyChanged(4) in setDubber.
        // Other ids return false.
        if (4 == variableId) {
            setDubber((com.welvira.dubbing.base.model.bean.Dubber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDubber(@Nullable com.welvira.dubbing.base.model.bean.Dubber Dubber) {
        this.mDubber = Dubber;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation is not lost when a dubber is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setDubber during the rest of
            // this pass raises a new bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dubberUiEmotions = null;
        java.lang.String dubberIntro = null;
        com.welvira.dubbing.base.model.bean.Dubber dubber = mDubber;
        java.lang.String dubberUiName = null;
        java.lang.String dubberAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dubber leaves all four strings null. The text views then get null text
                // and the avatar falls back to img_dubber_def.
                if (dubber != null) {
                    // read dubber.uiEmotions()
                    dubberUiEmotions = dubber.uiEmotions();
                    // read dubber.intro
                    dubberIntro = dubber.getIntro();
                    // read dubber.uiName()
                    dubberUiName = dubber.uiName();
                    // read dubber.avatar
                    dubberAvatar = dubber.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.external.base.widgets.DataBindingUtils.loadImage(this.dubberItemAvatar, dubberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dubberItemAvatar.getContext(), R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberItemIntro, dubberIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberItemNick, dubberUiName);
            // Example: after invalidateAll alone, dirtyFlags is 0x2, and 0x2 & 0x3 is 0x2, so all
            // four views are rewritten even though no new dubber was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dubberUiEmotions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): dubber
        flag 1 (0x2L): null
    flag mapping end*/
}
