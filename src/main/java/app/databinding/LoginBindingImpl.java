package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;

/**
 * Binds click listeners on closeButton and loginLayout that forward to presenter. No data is
 * written to the views.
 */
public class LoginBindingImpl extends LoginBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    // bit 0x1: presenter changed, bit 0x2: initial bind pending
    public long mDirtyFlags = -1L;

    static {
        // Slots 3 to 6 are found by id, and the count of 7 covers slots 0 to 6. closeButton (slot
        // 1) and loginLayout (slot 2) are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_icon, 3);
        sViewsWithIds.put(R.id.splash_app_name, 4);
        sViewsWithIds.put(R.id.login_pp, 5);
        sViewsWithIds.put(R.id.login_check, 6);
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        );
        this.loginLayout.setTag(null);
        this.closeButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This is set after both callbacks exist, because executeBindings() attaches them when bit
        // 0x2 is pending. It also replaces the field's starting -1.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set during the pass carry over to
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached once, on the first bind: source 2 to loginLayout and source 1 to
        // closeButton. A later presenter is picked up at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginLayout.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled. Other ids return false and leave presenter unchanged.
        if (8 == variableId) {
            this.presenter = (com.welvira.dubbing.base.view.Presenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // only the two bound click sources forward to the presenter
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            com.welvira.dubbing.base.view.Presenter Presenter = presenter;
            // Both sources reach the same presenter.onClick, which receives the clicked view. With
            // no presenter, the click is ignored.
            boolean presenterJavaLangObjectNull = (Presenter) != (null);
            if (presenterJavaLangObjectNull) {
                Presenter.onClick(callbackArg_0);
            }
        }
    }
}
