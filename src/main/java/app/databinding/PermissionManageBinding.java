package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Permission-manage screen binding (activity_permission_manage). The back icon and the phone and
 * storage rows are clickable and forward to one presenter, which tells them apart by view id.
 *
 * Slots (the layout must match):
 *   0 root ConstraintLayout, tag "layout/activity_permission_manage_0"
 *   1 AppCompatImageView, tag "binding_1", id page_back          -> backImage, click 1
 *   2 ConstraintLayout,   tag "binding_2", id permission_phone   -> phoneLayout, click 2
 *   3 ConstraintLayout,   tag "binding_3", id permission_storage -> storageLayout, click 3
 *   4 RelativeLayout,     id page_title
 *   5 AppCompatImageView, id perm_phone_icon
 *   6 AppCompatTextView,  id perm_phone_title
 *   7 AppCompatImageView, id perm_storage_icon
 *   8 AppCompatTextView,  id perm_storage_title
 */
public class PermissionManageBinding extends PermissionManageBindingBase implements OnClickListener.Listener {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        VIEW_ID_INDEX.put(R.id.page_title, 4);
        VIEW_ID_INDEX.put(R.id.perm_phone_icon, 5);
        VIEW_ID_INDEX.put(R.id.perm_phone_title, 6);
        VIEW_ID_INDEX.put(R.id.perm_storage_icon, 7);
        VIEW_ID_INDEX.put(R.id.perm_storage_title, 8);
    }

    public PermissionManageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_INDEX));
    }

    private PermissionManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[1]);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        backImage.setTag(null);
        phoneLayout.setTag(null);
        storageLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        this.callback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the first pass, which attaches the listeners; bit 1 is a new presenter.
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
            // Listeners read the presenter when clicked, so they are attached once.
            this.backImage.setOnClickListener(this.callback1);
            this.phoneLayout.setOnClickListener(this.callback2);
            this.storageLayout.setOnClickListener(this.callback3);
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
        if (8 == variableId) {
            this.mPresenter = (Presenter) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // All three sources go to the same presenter; with no presenter the click is ignored.
        Presenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.onClick(view);
        }
    }
}
