/*
 * Binds a DubbingTemplate to the dubber_template_item views. The title comes from the template
 * itself, and the avatar and nick come from the template's nested Dubber. setTemplate sets bit 0x1
 * and invalidateAll sets bit 0x2, and both request a rebind. executeBindings then snapshots and
 * clears the mask under the lock before writing to the views. The content, level, play and use
 * views are exposed but not bound to data.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class DubberTemplateItemBindingImpl extends DubberTemplateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views have ids but no binding expression, so mapBindings finds them by id and
        // stores them in slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_dubber_level, 4);
        sViewsWithIds.put(R.id.template_use, 5);
        sViewsWithIds.put(R.id.template_content, 6);
        sViewsWithIds.put(R.id.template_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DubberTemplateItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots. Slot 0 is the root, 1 the avatar, 2 the nick and 3 the title, all found
        // by tag; slots 4 to 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DubberTemplateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, the content view is slot 6
        // but is the second argument.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views (the avatar, nick and title) have their binding tags cleared.
        this.templateAvatar.setTag(null);
        this.templateNick.setTag(null);
        this.templateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The constructor calls this, so the first pass runs with bit 0x2 even if no template has
        // been set.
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
        // Only variable id 8 is handled, which matches notifyPropertyChanged(8) in setTemplate.
        // Other ids return false.
        if (8 == variableId) {
            setTemplate((com.welvira.dubbing.base.model.bean.DubbingTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(@Nullable com.welvira.dubbing.base.model.bean.DubbingTemplate Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Clearing the mask inside the lock means a setTemplate during this pass raises a
            // fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dubberUiName = null;
        com.welvira.dubbing.base.model.bean.Dubber dubber = null;
        java.lang.String dubberAvatar = null;
        java.lang.String templateTitle = null;
        com.welvira.dubbing.base.model.bean.DubbingTemplate template = mTemplate;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the template is null, dubber stays null and the second check is skipped. If
                // only getDubber returns null, the title is still set, but the nick and avatar
                // stay null.
                if (template != null) {
                    // read template.dubber
                    dubber = template.getDubber();
                    // read template.title
                    templateTitle = template.getTitle();
                }


                // Example: a template whose title is set and whose dubber is null ends with the
                // title shown, the nick cleared, and the avatar given a null url with the
                // img_dubber_def drawable.
                if (dubber != null) {
                    // read dubber.uiName()
                    dubberUiName = dubber.uiName();
                    // read dubber.avatar
                    dubberAvatar = dubber.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the avatar, nick and title are written here.
            com.external.base.widgets.DataBindingUtils.loadImage(this.templateAvatar, dubberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.templateAvatar.getContext(), R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateNick, dubberUiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTitle, templateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
