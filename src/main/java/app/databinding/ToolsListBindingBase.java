package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.base.view.Presenter;

public abstract class ToolsListBindingBase extends ViewDataBinding {

    public final RecyclerView list;
    public Presenter mPresenter;

    /**
     * The title image is accepted but not stored. Only the list and the presenter are reachable from
     * here.
     */
    public ToolsListBindingBase(Object component, View root, int localFieldCount, RecyclerView list, AppCompatImageView titleImage) {
        super(component, root, localFieldCount);
        this.list = list;
    }
}
