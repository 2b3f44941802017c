/*
 * Stores the template RecyclerView passed in by a subclass, giving callers a typed field for
 * setting up the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TemplateListBindingBase extends ViewDataBinding {

    public final RecyclerView templateList;

    public TemplateListBindingBase(Object component, View root, int localFieldCount, RecyclerView templateList) {
        super(component, root, localFieldCount);
        this.templateList = templateList;
    }
}
