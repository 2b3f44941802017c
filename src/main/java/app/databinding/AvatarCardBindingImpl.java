/*
 * Wires three clickable views of the avatar card to one Presenter. The constructor maps the layout
 * into an array, hands the views to the base class, builds three click listeners with callback ids
 * 1 to 3 and sets dirty bit 0x2, so the first executeBindings() attaches them. Clicks return
 * through _internalCallbackOnClick, which passes the clicked view to the presenter that
 * setVariable last stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import com.welvira.dubbing.generated.callback.OnClickListener;

public class AvatarCardBindingImpl extends AvatarCardBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // about_title is found by resource id into slot 4. Slots 0 to 3 come from layout tags,
        // which gives the 5 slots requested below.
        sViewsWithIds.put(R.id.about_title, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;

    public AvatarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AvatarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 icon, 2 avatar, 3 title and 4 about title. Each cast must match
        // the view type the layout puts in that slot, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        clickListener2 = new OnClickListener(this, 2);
        // Bit 0x2 makes the first executeBindings() attach the three listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, which does no harm because
            // executeBindings() never tests that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared atomically, so a concurrent setVariable() call is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A presenter change sets only 0x1, and 0x1 & 0x2 == 0, so nothing is attached again.
        // Nothing needs to be, because the listeners read mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(clickListener3);
            this.avatarImage.setOnClickListener(clickListener2);
            this.iconImage.setOnClickListener(clickListener1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled. The value is cast to Presenter, so any other type throws
        // ClassCastException. Other ids return false and change nothing.
        if (8 == variableId) {
            this.mPresenter = (Presenter) variable;
            synchronized(this) {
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
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // Ids map as 1 icon, 2 avatar and 3 title. All three branches make the same call, so the
        // presenter tells the views apart by the view argument.
        if (callbackId == 1) {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {



                presenter.onClick(view);
            }
        } else if (callbackId == 2) {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {



                presenter.onClick(view);
            }
        } else if (callbackId == 3) {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {



                presenter.onClick(view);
            }
        }
    }
}
