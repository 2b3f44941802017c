/*
 * Shows a ProfileAction's icon drawable and name text in a single item layout. Construction maps
 * three slots, with the root at 0, the icon at 1 and the title at 2, all found through layout
 * tags. It then clears the tags and marks a full rebind. setAction stores the action and sets bit
 * 0. executeBindings reads the name and icon once per pass and pushes them into both views
 * whenever either bit is set.
 */
package com.welvira.dubbing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvira.dubbing.base.model.bean.ProfileAction;

public class ProfileActionItemBindingImpl extends ProfileActionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    static {
        sIncludes = null;

        // No view is looked up by id, so all three slots come from tags.
        sViewsWithIds = null;
    }

    public ProfileActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.actionIcon.setTag(null);
        this.actionTitle.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets bit 2, so the first pass fills the views even before any action is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setAction, and other ids return false.
        if (1 == variableId) {
            setAction((ProfileAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable ProfileAction action) {
        this.mAction = action;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a concurrent setAction
            // is not lost.
            mDirtyFlags = 0;
        }
        String actionName = null;
        Drawable actionIcon = null;
        ProfileAction action = mAction;

        // A mask of 3 matches either the action bit (1) or the full-rebind bit (2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null action leaves both locals null. Example: setAction(null) sets bit 0, and the
            // pass then gives null to both adapters.
            if (action != null) {
                // read action.name
                actionName = action.getName();
                // read action.icon
                actionIcon = action.getIcon();
            }
        }
        // This uses the same mask as the read step, so every pass that read the action also writes
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionIcon, actionIcon);
            TextViewBindingAdapter.setText(this.actionTitle, actionName);
        }
    }

    // bit 0: action changed; bit 1: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
