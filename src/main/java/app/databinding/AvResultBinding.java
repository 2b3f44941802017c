/*
 * Binds a layout of three clickable text views to one presenter. Construction maps the views, sets
 * only the listener flag 0x2 and schedules a pass; executeBindings then attaches a click wrapper
 * to each of the three views. Every click lands in _internalCallbackOnClick, which hands the view
 * to whatever mPresenter holds at that moment, or drops the click if none is set. mDirtyFlags is
 * guarded by this binding's monitor: setVariable and invalidateAll set bits, and executeBindings
 * takes and clears them.
 */
package app.databinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;

public class AvResultBinding extends BaseUploadInputBinding implements OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Views listed here fill slots 4 to 6 of the bindings array by their id, so they need no
        // binding tag in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.av_upload, 4);
        sViewsWithIds.put(R.id.av_text, 5);
        sViewsWithIds.put(R.id.av_result, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public AvResultBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a seven-slot array from the root's view tree, with slot 0 holding the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AvResultBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slots 0 to 3 were found through layout tags, so each of those views has its tag cleared
        // once this class holds it.
        this.pickupText.setTag(null);
        this.copyText.setTag(null);
        this.useTextButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones start value with the listener bit alone, so the first pass sets
        // the three click listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout accepts; any other id returns false without
        // touching state.
        if (8 == variableId) {
            this.mPresenter = (com.welvira.dubbing.base.view.Presenter) variable;
            synchronized(this) {
                // No view update depends on flag 0x1, because the listeners read mPresenter at
                // click time; the rebind only clears the bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set while views are being updated
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.pickupText.setOnClickListener(mCallback2);
            this.copyText.setOnClickListener(mCallback1);
            this.useTextButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids 1 to 3 share one branch, so the presenter cannot see the source id and must tell the
        // clicks apart by the view it receives.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // presenter
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
