/*
 * Wraps a layout that holds only a RecyclerView and has no binding expressions. The constructor
 * finds the list by view id and passes it to the base class. The binding pass has nothing to
 * update beyond clearing its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;

import androidx.databinding.DataBindingComponent;

public class TemplateListBinding extends TemplateListBindingBase{

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        // This is the only slot besides the root. The list has no expression, so it is found by
        // view id rather than by tag.
        VIEW_ID_INDEX.put(R.id.templates_rv, 1);
    }

    public TemplateListBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the root and 1 is the template list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_INDEX));
    }

    private TemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Keeps hasPendingBindings() true until executeBindings() has run once.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which makes hasPendingBindings() return false. No view is touched.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

}
