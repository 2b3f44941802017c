/*
 * Shows a MyTool in an item layout: its background on the root, its icon, its title and its
 * description. The constructor maps five slots, with the root at 0, the title at 1, the
 * description at 2 and the icon at 3 found through tags, and the "more" image at 4 found by id. It
 * keeps the root and the icon locally and passes the rest to the base class. setTool stores the
 * tool and sets bit 0. executeBindings reads all four tool values in one pass and applies them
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.MyTool;

public class ToolsItemBindingImpl extends ToolsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The icon view comes from tagged slot 3 and is not exposed by the base class.
     */
    @NonNull
    private final AppCompatImageView toolIcon;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only tools_more is found by id, and it has no data expression.
        sViewsWithIds.put(R.id.tools_more, 4);
    }

    public ToolsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is description, title, then "more", so the slots are passed as 2, 1 and
        // 4.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolIcon = (AppCompatImageView) bindings[3];
        this.toolIcon.setTag(null);
        this.toolDesc.setTag(null);
        this.toolTitle.setTag(null);
        setRootTag(root);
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
        // Variable id 9 goes to setTool, and any other id returns false.
        if (9 == variableId) {
            setTool((MyTool) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTool(@Nullable MyTool tool) {
        this.mTool = tool;
        synchronized (this) {
            // Bit 0 together with the mask of 3 in executeBindings means every setTool refreshes
            // all four views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are copied and cleared under the lock, so a setter running meanwhile marks
            // the next pass.
            mDirtyFlags = 0;
        }
        String toolDesc = null;
        Drawable toolBg = null;
        String toolTitle = null;
        MyTool tool = mTool;
        Drawable toolIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null tool leaves all four locals null, so every view is given null on that pass.
            if (tool != null) {
                // read tool.desc
                toolDesc = tool.getDesc();
                // read tool.bg
                toolBg = tool.getBg();
                // read tool.title
                toolTitle = tool.getTitle();
                // read tool.icon
                toolIcon = tool.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set on the root itself. Example: if getBg() returns null, the
            // root's background is set to null.
            ViewBindingAdapter.setBackground(this.rootLayout, toolBg);
            ImageViewBindingAdapter.setImageDrawable(this.toolIcon, toolIcon);
            TextViewBindingAdapter.setText(this.toolDesc, toolDesc);
            TextViewBindingAdapter.setText(this.toolTitle, toolTitle);
        }
    }

    // bit 0: tool changed; bit 1: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
