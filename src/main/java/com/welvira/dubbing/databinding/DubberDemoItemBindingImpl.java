/*
 * Binds a DemoAudio to the dubber_demo_item views: the emotion cover is loaded into emotionIcon
 * and the emotion title is shown in emotionTitle. Pending work is tracked in mDirtyFlags, a bit
 * mask guarded by synchronized(this). setDemo sets bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings later takes and clears the mask, and if either bit was set it
 * reads the demo and writes its values to both views.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class DubberDemoItemBindingImpl extends DubberDemoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DubberDemoItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from the tagged views. Slot 0 is the
        // LinearLayoutCompat root, slot 1 the icon and slot 2 the title, which matches the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DubberDemoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, and setRootTag then links the root view
        // to this binding.
        this.emotionIcon.setTag(null);
        this.emotionTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even before setDemo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings reacts
                // to either bit.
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
        // Id 3 is the same id that setDemo passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setDemo((com.welvira.dubbing.base.model.bean.DemoAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDemo(@Nullable com.welvira.dubbing.base.model.bean.DemoAudio Demo) {
        // The field is written before the flag is raised, so the rebind that the flag requests
        // reads the new demo.
        this.mDemo = Demo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoEmotionTitle = null;
        java.lang.String demoEmotionCover = null;
        com.welvira.dubbing.base.model.bean.DemoAudio demo = mDemo;

        // Example: after setDemo alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // are refreshed. With a null demo both strings stay null, the title is cleared and
        // loadImage gets a null cover along with the img_flavor_def drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (demo != null) {
                    // read demo.emotionTitle
                    demoEmotionTitle = demo.getEmotionTitle();
                    // read demo.emotionCover
                    demoEmotionCover = demo.getEmotionCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.external.base.widgets.DataBindingUtils.loadImage(this.emotionIcon, demoEmotionCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emotionIcon.getContext(), R.drawable.img_flavor_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionTitle, demoEmotionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): demo
        flag 1 (0x2L): null
    flag mapping end*/
}
