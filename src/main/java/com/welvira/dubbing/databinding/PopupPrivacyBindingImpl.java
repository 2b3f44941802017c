/*
 * Binds the privacy popup's agree and disagree text controls to a Presenter, so that a click on
 * either calls the Presenter's onClick with the clicked view. The constructor maps five slots,
 * with the root at 0, the disagree view at 1, the agree view at 2, the title at 3 and the content
 * at 4, and passes slots 1 to 4 to the base class. It then creates one listener per control and
 * sets the full-rebind bit. executeBindings attaches the listeners only on that full-rebind pass.
 * A change of presenter needs no view work, because the listeners look up mPresenter at click
 * time.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;

public class PopupPrivacyBindingImpl extends PopupPrivacyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener disagreeCallback;
    @Nullable
    private final View.OnClickListener agreeCallback;

    static {
        sIncludes = null;

        // The title and content are found by id, while the two clickable views are found through
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pp_title, 3);
        sViewsWithIds.put(R.id.pp_content, 4);
    }

    public PopupPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: agree (slot 2), content (4), disagree
        // (1), title (3).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ppAgree.setTag(null);
        this.ppDisagree.setTag(null);
        setRootTag(root);
        // Source id 1 is the disagree control and 2 is the agree control.
        disagreeCallback = new OnClickListener(this, 1);
        agreeCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 makes the next pass attach both listeners, whatever bits were
            // pending before.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one routed to setPresenter, and any other id returns false.
        if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0 does not trigger any view update, because clicks read mPresenter directly.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags inside the same lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        // The listeners never change, so attaching them on the full-rebind pass (bit 2) is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ppAgree.setOnClickListener(agreeCallback);
            this.ppDisagree.setOnClickListener(disagreeCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // A null presenter turns the click into a no-op.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // bit 0: presenter changed; bit 1: full rebind pending
    private long mDirtyFlags = 0xffffffffffffffffL;
}
