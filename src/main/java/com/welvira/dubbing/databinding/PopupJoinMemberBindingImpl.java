/*
 * Binds a popup layout with a close control and a confirm control to a Presenter, and sends a
 * click on either one to that Presenter's onClick. Construction maps the view tree into a six-slot
 * array, passes slots 1 to 5 to the base class, creates one click listener per control, and marks
 * a full rebind. The setters, invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the instance lock. The listeners are attached once, during the full-rebind
 * pass, and they read mPresenter only when a click arrives.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;

public class PopupJoinMemberBindingImpl extends PopupJoinMemberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener closeClickCallback;
    @Nullable
    private final View.OnClickListener okClickCallback;

    static {
        sIncludes = null;

        // These ids get fixed slots 3, 4 and 5 in the mapped array, while slots 1 and 2 are found
        // through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.out_of_chance, 3);
        sViewsWithIds.put(R.id.join_all_tips, 4);
        sViewsWithIds.put(R.id.join_all, 5);
    }

    public PopupJoinMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 has to cover the highest index used, which is 5 in sViewsWithIds,
        // plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupJoinMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // The tags were needed only to find these views during mapping, so they are reset once the
        // fields hold the views.
        this.joinMemberClose.setTag(null);
        this.joinMemberOk.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 is
        // the close control and 2 is the confirm control.
        closeClickCallback = new OnClickListener(this, 1);
        okClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because the pass only acts on bit 2, so any
            // pending presenter bit adds nothing.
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
        // Only variable id 6 is accepted, and any other id returns false.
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
            // Bit 0 alone makes executeBindings change no view. Example: the flags are 0,
            // setPresenter(p) makes them 1, and the next pass clears them and touches nothing, yet
            // the next click still reaches p because the click path reads mPresenter.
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.joinMemberClose.setOnClickListener(closeClickCallback);
            this.joinMemberOk.setOnClickListener(okClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // With a null presenter the click does nothing instead of throwing, and onClick
                // gets the clicked view.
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
