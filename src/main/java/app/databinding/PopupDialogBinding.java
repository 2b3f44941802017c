/*
 * Binds a two-button popup dialog. The agree and disagree texts get click listeners that forward
 * to one Presenter, while the title and content views are located but not bound. setVariable(8)
 * stores the presenter and requests a rebind. The constructor and invalidateAll() set bit 2, and
 * executeBindings() attaches both listeners only when that bit is in its snapshot. The presenter
 * is read at click time, so replacing it needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class PopupDialogBinding extends PresenterTextBinding implements OnClickListener.Listener {

    /**
     * Set to 2 in the constructor. After that it is read and written only under the lock on this.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        // Slots 3 and 4 are filled by view id. Slots 1 and 2 are the clickable texts.
        VIEW_ID_INDEX.put(R.id.pp_title, 3);
        VIEW_ID_INDEX.put(R.id.pp_content, 4);
    }

    public PopupDialogBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 and 2 are tagged texts, and 3 and 4 come from
        // VIEW_ID_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
    }

    private PopupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // Clears the layout tags that mapBindings used to find the two clickable texts.
        agreeText.setTag(null);
        disagreeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the flags together means a flag set during this pass is kept for
            // the next pass rather than lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after the constructor dirty is 2, so the listeners are attached. After
        // setVariable(8, p) dirty is 1, and 1 & 2 = 0, so nothing is reattached.
        if ((dirty & 2L) != 0L) {
            this.agreeText.setOnClickListener(this.callback2);
            this.disagreeText.setOnClickListener(this.callback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (8 == variableId) {
            this.mPresenter = (Presenter) variable;
            synchronized (this) {
                // Sets bit 1. executeBindings() tests only bit 2, so the pass this triggers just
                // clears the flags.
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            // Any id other than 8 returns false and sets no flag.
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Disagree clicks arrive as id 1 and agree clicks as id 2. Both go to the same presenter,
        // which tells them apart by the view. With no presenter the click is dropped.
        boolean hasPresenter = true;
        // Ids other than 1 and 2 match no case and are ignored.
        switch (sourceId) {
            case 1: {
                Presenter presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
            }
            break;
            case 2: {
                Presenter presenter = this.mPresenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
            }
        }
    }
}
