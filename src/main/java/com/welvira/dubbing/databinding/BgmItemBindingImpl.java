/*
 * Fills one background-music row from a BgmMusic: the title text, the duration text from
 * uiDuration(), and the poster image from the cover string. setBgm stores the item, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and refreshes all three views when either bit is set. No listeners are
 * created, so the row has no click handling of its own.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welvira.dubbing.R;

public class BgmItemBindingImpl extends BgmItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view comes from the layout's binding tags, and the four slots
        // are the root, the poster, the title and the duration.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BgmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BgmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.bgmDuration.setTag(null);
        this.bgmPoster.setTag(null);
        this.bgmTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces the first pass to run even if no item is ever set, in which case all three
        // views are filled from null values.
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
        // Only id 2 is handled, the id setBgm also passes to notifyPropertyChanged; other ids
        // return false.
        if (2 == variableId) {
            setBgm((com.welvira.dubbing.base.model.bean.BgmMusic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgm(@Nullable com.welvira.dubbing.base.model.bean.BgmMusic Bgm) {
        this.mBgm = Bgm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Example: after setBgm the bits are 0x1, or 0x3 before the first pass. Both match mask
        // 0x3, so the row is rebuilt on the next pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.model.bean.BgmMusic bgm = mBgm;
        java.lang.String bgmTitle = null;
        java.lang.String bgmDuration = null;
        java.lang.String bgmCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title, the duration and the cover null, and those nulls
                // are handed to the text adapter and the image loader.
                if (bgm != null) {
                    // read bgm.title
                    bgmTitle = bgm.getTitle();
                    // read bgm.uiDuration()
                    bgmDuration = bgm.uiDuration();
                    // read bgm.cover
                    bgmCover = bgm.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgmDuration, bgmDuration);
            // img_bgm_def is passed to loadImage as the fallback drawable, together with the cover
            // string.
            com.external.base.widgets.DataBindingUtils.loadImage(this.bgmPoster, bgmCover, AppCompatResources.getDrawable(this.bgmPoster.getContext(), R.drawable.img_bgm_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgmTitle, bgmTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgm
        flag 1 (0x2L): null
    flag mapping end*/
}
