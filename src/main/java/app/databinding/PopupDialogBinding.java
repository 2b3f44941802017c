package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import callback.ClickCallback;
import w0.e_2;

/**
 * Binds the popup dialog's two buttons to one presenter. The title and content views are laid out
 * but get no binding.
 */
public class PopupDialogBinding extends PresenterTextBinding implements ClickCallback.ClickHandler {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        VIEW_ID_INDEX.put(R.id.pp_title, 3);
        VIEW_ID_INDEX.put(R.id.pp_content, 4);
    }

    public PopupDialogBinding(e_2 comp, View view) {
        // There are five slots: 0 is the root and 3 and 4 come from VIEW_ID_INDEX. The count must
        // cover the highest slot in that table.
        Object[] dispatcher = i(comp, view, 5, VIEW_ID_INDEX);
        super(comp, view, 0, (AppCompatTextView) dispatcher[2], (AppCompatTextView) dispatcher[4],
                (AppCompatTextView) dispatcher[1], (AppCompatTextView) dispatcher[3]);
        rootLayout = ((ConstraintLayout) dispatcher[0]);
        rootLayout.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // Only bit 2 is set, so the first pass attaches the click listeners. Bit 1 stays clear
            // until a presenter arrives.
            dirtyFlags = 2L;
        }
        m();
    }

    @Override
    public void d() {
        long dirta;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change flagged during this pass is
            // kept for the next one.
            dirta = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirta & 2L) != 0L) {
            // Listeners read the presenter when clicked, so they are attached once. A later
            // presenter change (bit 1) does not reattach them.
            this.cancelButton.setOnClickListener(this.callback2);
            this.confirmButton.setOnClickListener(this.callback1);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean o(int viewId, Object object) {
        boolean handled = true;
        if (8 == viewId) {
            this.mPresenter = (Presenter) object;
            synchronized (this) {
                // Sets bit 1. d() tests only bit 2, so the pass this triggers just clears the
                // flags.
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            b(8);
            m();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean j(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void handleClick(int viewId, View view) {
        // Confirm clicks arrive as id 1 and cancel clicks as id 2. Both go to the same presenter,
        // which tells them apart by the view. With no presenter the click is dropped.
        boolean hasPresenter = true;
        switch (viewId) {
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
