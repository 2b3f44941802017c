/*
 * Declares the description, title and "more" image fields and the MyTool variable for the
 * tools_item layout, with static inflate and bind entry points that go through the data binding
 * library. A subclass implements setTool and fills the views from the tool. Callers set the tool
 * on each binding they create.
 */
package com.welvira.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.MyTool;

public abstract class ToolsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView toolDesc;
    @NonNull
    public final AppCompatTextView toolTitle;
    @NonNull
    public final AppCompatImageView toolsMore;
    /**
     * This holds the tool given to setTool, and subclasses read it when they bind.
     */
    @Bindable
    protected MyTool mTool;

    protected ToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView toolDesc
            , AppCompatTextView toolTitle
            , AppCompatImageView toolsMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolDesc = toolDesc;
        this.toolTitle = toolTitle;
        this.toolsMore = toolsMore;
    }

    /**
     * The implementation stores the tool, sets a dirty bit and requests a rebind.
     */
    public abstract void setTool(@Nullable MyTool tool);

    @Nullable
    public MyTool getTool() {
        return mTool;
    }

    @NonNull
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return ViewDataBinding.<ToolsItemBinding>inflateInternal(inflater, R.layout.tools_item, root, attachToRoot, component);
    }

    @NonNull
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the root is returned detached.
        return ViewDataBinding.<ToolsItemBinding>inflateInternal(inflater, R.layout.tools_item, null, false, component);
    }

    public static ToolsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tools_item.
        return (ToolsItemBinding) bind(component, view, R.layout.tools_item);
    }
}
