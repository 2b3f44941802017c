/*
 * Connects two text views to one presenter through click callbacks. The constructor maps three
 * views from the root, makes two OnClickListener objects with source ids 1 and 2, and queues a
 * rebind. executeBindings() then attaches them to titleText and copyText. Clicks come back through
 * _internalCallbackOnClick, which reads mPresenter at click time, so setVariable() only has to
 * store the presenter and the listeners are never reattached. Every read or write of dirtyFlags
 * happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Binds two text views to the presenter. Each view gets its own click callback, so
 * _internalCallbackOnClick can tell the clicks apart by source id.
 */
public class DualClickBinding extends TextPairBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // runtime
    public long dirtyFlags = -1L;

    public DualClickBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root layout, and slots
        // 1 and 2 are the two text views, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DualClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.copyText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Each listener holds this binding and a fixed source id, and that id is the value
        // _internalCallbackOnClick switches on.
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);

        // After construction only bit 0x2 is pending, so the first executeBindings() attaches both
        // listeners. Bit 0x1 marks a presenter change.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source ids 1 and 2 come from the two OnClickListener instances. A click before a
        // presenter is set is dropped.
        switch (sourceId) {
            case 1: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags together under the lock means a bit set while the
            // views are being updated is kept for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(firstClickListener);
            this.copyText.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() clears the flags, and true
            // again after each setVariable() or invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever reported here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted, and any other id returns false and changes
        // nothing. Bit 0x1 is set, but no branch in executeBindings() tests it, so the rebind it
        // triggers only clears the bit.
        if (8 == variableId) {
            this.mPresenter = (Presenter) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
