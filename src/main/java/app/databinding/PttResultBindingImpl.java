/*
 * Binds the PTT result layout to a Presenter by routing five clickable views through numbered
 * callbacks. The constructor maps nine slots, creates five OnClickListener instances with callback
 * ids 1 to 5 and sets dirty bit 0x2, so the first executeBindings() attaches the listeners. Later
 * clicks arrive in _internalCallbackOnClick, which passes the view to the presenter stored by
 * setVariable. The methods here read and write mDirtyFlags inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import com.welvira.dubbing.generated.callback.OnClickListener;

public class PttResultBindingImpl extends PttResultBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The page title, text and result views are found by resource id into slots 6, 7 and 8.
        // Slots 0 to 5 come from layout tags, which gives the 9 slots requested below.
        sViewsWithIds.put(R.id.ptt_page_title, 6);
        sViewsWithIds.put(R.id.ptt_text, 7);
        sViewsWithIds.put(R.id.ptt_result, 8);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener1;

    public PttResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PttResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 icon, 2 tutorial text, 3 upload layout, 4 copy text, 5 use text,
        // 6 page title, 7 text view and 8 result layout. Each cast must match the layout's view
        // type for that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared here only on the tag-mapped views in slots 0 to 5. Slots 6 to 8 were
        // found by id.
        this.copyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pttIcon.setTag(null);
        this.tutorialText.setTag(null);
        this.uploadLayout.setTag(null);
        this.useText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener5 = new OnClickListener(this, 5);
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        // Only bit 0x2 is set, so the first executeBindings() attaches the listeners while the
        // presenter bit starts clear.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending presenter bit 0x1. executeBindings() does not read
            // that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener wiring is 1 icon, 2 tutorial text, 3 upload layout, 4 copy text and 5 use text;
        // the result layout and the text view get no listener. A presenter change sets only 0x1
        // and skips this block, which is fine because clicks read mPresenter when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.copyText.setOnClickListener(clickListener4);
            this.pttIcon.setOnClickListener(clickListener1);
            this.tutorialText.setOnClickListener(clickListener2);
            this.uploadLayout.setOnClickListener(clickListener3);
            this.useText.setOnClickListener(clickListener5);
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
            // Notifies property-change callbacks for id 8, then schedules a rebind. With only bit
            // 0x1 set, that rebind just clears the flags.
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
        // The presenter is read once, so a concurrent setVariable() cannot swap it mid-click.
        // Unknown ids do nothing, and a null presenter drops the click.
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // Every case makes the same call, so the presenter can tell the five views apart only by
        // the view argument. For example, a tap on the copy text arrives as callbackId 4 with
        // copyText as the view.
        switch(callbackId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 4: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
            case 5: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(view);
                }
                break;
            }
        }
    }
}
