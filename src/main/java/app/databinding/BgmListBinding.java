/*
 * Abstract binding that keeps one final RecyclerView, bgmList, supplied by its generated subclass.
 * It declares no variables and adds no behavior.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * BGM list
 *
 */
public abstract class BgmListBinding extends ViewDataBinding {
    public final RecyclerView bgmList;

    public BgmListBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView bgmList
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgmList = bgmList;
    }
}
