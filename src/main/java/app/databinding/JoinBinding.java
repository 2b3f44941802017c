package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;

/**
 * Binds click listeners on joinText and backIcon that forward to presenter. Nothing else in the
 * layout is written by this class.
 */
public class JoinBinding extends RadioListBaseBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    // bit 0x1: presenter changed, bit 0x2: initial bind pending
    public long mDirtyFlags = -1L;

    static {
        // Each value is the bindings slot that the private constructor casts. Slot 11 is the
        // highest, which is why the count passed below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_title, 3);
        sViewsWithIds.put(R.id.join_broadcast, 4);
        sViewsWithIds.put(R.id.join_title_1, 5);
        sViewsWithIds.put(R.id.join_all, 6);
        sViewsWithIds.put(R.id.join_title_2, 7);
        sViewsWithIds.put(R.id.join_rv, 8);
        sViewsWithIds.put(R.id.rg_member, 9);
        sViewsWithIds.put(R.id.rb_wx_pay, 10);
        sViewsWithIds.put(R.id.rb_ali_pay, 11);
    }

    public JoinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private JoinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.joinText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.backIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This replaces the field's starting -1, so only the initial-bind bit is pending. Both
        // callbacks must already exist, because executeBindings() attaches them when that bit is
        // set.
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
        // The flags are copied and reset under the lock, so a bit set while this pass runs is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on the first bind: mCallback1 (source 1) goes to backIcon
        // and mCallback2 (source 2) to joinText. A later presenter needs no rebind, because
        // onClick reads the field on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.joinText.setOnClickListener(mCallback2);
            this.backIcon.setOnClickListener(mCallback1);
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
        // Always returns false, so no field change here ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves presenter
        // unchanged.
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
            com.welvira.dubbing.base.view.Presenter localPresenter = presenter;
            // With a null presenter the click is dropped.
            boolean presenterJavaLangObjectNull = (localPresenter) != (null);
            if (presenterJavaLangObjectNull) {
                localPresenter.onClick(callbackArg_0);
            }
        }
    }
}
