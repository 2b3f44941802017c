package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Permission request popup binding. The close and OK texts are clickable and forward to one
 * presenter; the phone and storage rows are laid out but not bound.
 */
public class PermissionBinding extends PermissionBindingBase implements OnClickListener.Listener {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        VIEW_ID_INDEX.put(R.id.request_permission_title, 3);
        VIEW_ID_INDEX.put(R.id.request_permission_desc, 4);
        VIEW_ID_INDEX.put(R.id.permission_storage, 5);
        VIEW_ID_INDEX.put(R.id.perm_storage_icon, 6);
        VIEW_ID_INDEX.put(R.id.perm_storage_title, 7);
        VIEW_ID_INDEX.put(R.id.permission_phone, 8);
        VIEW_ID_INDEX.put(R.id.perm_phone_icon, 9);
        VIEW_ID_INDEX.put(R.id.perm_phone_title, 10);
    }

    public PermissionBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots, and 3 to 10 come from VIEW_ID_INDEX. Slots 1 and 2 become the
        // close and OK texts, the only views untagged besides the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_INDEX));
    }

    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        closeText.setTag(null);
        okText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        synchronized (this) {
            // Bit 2 triggers the first pass, which attaches the listeners. The presenter bit 1 is
            // never tested in executeBindings().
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
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 2L) != 0L) {
            // Title clicks arrive as id 1 and description clicks as id 2. Listeners read the
            // presenter at click time, so they are attached only once.
            this.closeText.setOnClickListener(this.callback1);
            this.okText.setOnClickListener(this.callback2);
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
            // Writes the base-class field that _internalCallbackOnClick reads. A null value clears
            // it, and later clicks are dropped.
            this.presenter = (Presenter) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both ids forward to the same presenter method, which tells them apart by the view. With
        // no presenter the click is ignored.
        boolean hasPresenter = true;
        switch (sourceId) {
            case 1: {
                Presenter presenter = this.presenter;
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
                Presenter presenter = this.presenter;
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
