/*
 * Abstract binding that holds one final RecyclerView, recyclerList, passed in by a subclass
 * constructor. It declares no variables and adds no behavior.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView recyclerList
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }
}
