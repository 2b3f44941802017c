/*
 * Abstract binding for a refreshable list. It keeps final references to a RecyclerView, an icon
 * image and a SmartRefreshLayout, plus a mutable Presenter field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvira.dubbing.base.view.Presenter;

/**
 *
 * Refresh recycle list
 *
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    public final AppCompatImageView iconImage;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Public and mutable, unlike the view fields. This class never assigns it, so it stays null
     * until outside code sets it.
     */
    public Presenter presenter;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView recyclerList
, AppCompatImageView iconImage
, RelativeLayout pageTitle
, SmartRefreshLayout refreshLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.iconImage = iconImage;
        this.refreshLayout = refreshLayout;
    }
}
