/*
 * Binds a Dubber bean to an item layout. It fills the avatar image, the nickname text and an
 * emotion text from the dubber, while the level image is only looked up by id. Setting a dubber or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock, reads the bean once and pushes all three values into
 * the views. The flag word is the only state shared between a setter call and the binding pass.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;

public class ExpDubberItemBindingImpl extends ExpDubberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        //内部视图编号
        sViewsWithIds = new SparseIntArray();
        // The level image has no binding expression, so it is found by its id and placed in slot 4
        // of the bindings array, which is what bindings[4] reads below.
        sViewsWithIds.put(R.id.dubber_level, 4);
    }

// views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ExpDubberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots from the root view: slot 0 is the root layout,
        // slots 1 to 3 are the bound views and slot 4 is the id-only level image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExpDubberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this binding tracks, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );

        // Each view is already in its slot, so its tag is reset to null and keeps no leftover
        // marker.
        this.dubberItemAvatar.setTag(null);
        this.dubberItemNick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty at construction, so the first pass fills the views even
        // before any dubber is set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the whole-layout flag. It is assigned rather than ORed, which drops a
            // pending dubber bit, but the 0x3 mask in executeBindings treats both bits the same
            // way.
            mDirtyFlags = 2L;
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
        // 4 is the same variable id that setDubber passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable.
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
            // The OR keeps any bit already pending, so a dubber set right after invalidateAll
            // still leads to a full rebind.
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
            // Copying and clearing under the same lock means a setDubber call that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dubberNick = null;
        com.welvira.dubbing.base.model.bean.Dubber dubber = mDubber;
        java.lang.String dubberAvatar = null;
        java.lang.String dubberEmotion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dubber leaves all three values null, and they are still written below, so
                // the views do not keep showing an earlier dubber.
                if (dubber != null) {
                    // read dubber.nickname
                    dubberNick = dubber.getNickname();
                    // read dubber.avatar
                    dubberAvatar = dubber.getAvatar();
                    // read dubber.uiEmotions()
                    dubberEmotion = dubber.uiEmotions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // img_dubber_def is passed to loadImage as the fallback drawable for the avatar.
            DataBindingUtils.loadImage(this.dubberItemAvatar, dubberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(dubberItemAvatar.getContext(), R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberItemNick, dubberNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dubberEmotion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dubber
        flag 1 (0x2L): null
    flag mapping end*/
}
