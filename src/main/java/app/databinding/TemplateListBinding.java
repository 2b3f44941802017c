package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.R;

import w0.e_2;

/**
 * Nothing is bound beyond the layout, so the flags only track whether a first pass is pending.
 */
public class TemplateListBinding extends TemplateListBindingBase{

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        VIEW_ID_INDEX.put(R.id.templates_rv, 1);
    }

    public TemplateListBinding(e_2 comp, View view) {
        Object[] dispatcher = i(comp, view, 2, VIEW_ID_INDEX);
        super(comp, view, 0, (RecyclerView) dispatcher[1]);
        rootLayout = ((ConstraintLayout) dispatcher[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Keeps f() true until d() has run once.
            dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public void d() {
        // No view depends on a variable, so clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean j(int viewId, Object object, int fieldId) {
        return false;
    }

}
