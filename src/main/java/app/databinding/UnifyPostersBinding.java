package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Base for the posters layout. posterList and saveText are fixed at construction. The subclass's
 * setVariable() assigns presenter under id 8.
 */
public abstract class UnifyPostersBinding extends ViewDataBinding {

    public final RecyclerView posterList;
    public final AppCompatTextView saveText;

    public UnifyPostersBinding(Object _bindingComponent, View _root, int _localFieldCount
                , RecyclerView posterList
                , AppCompatTextView saveText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterList = posterList;
        this.saveText = saveText;
    }

    // variables
    public Presenter presenter;
}
