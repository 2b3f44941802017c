/*
 * Wires the close icon and OK label of a popup to one presenter. The constructor maps the root,
 * the icon and the label, creates two source-id listeners and queues a rebind. The 0x2 bit of that
 * rebind makes executeBindings() attach the listeners. Later clicks come back through
 * _internalCallbackOnClick and reach mPresenter if one is set. setVariable() stores the presenter
 * for variable id 8 and marks bit 0x1, which no branch in executeBindings() tests.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Unregister warning popup (close icon and OK label) in which each view has its own click source
 * id. Both ids end in presenter.onClick.
 */
public class ImageTextBinding extends IconLabelBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final LinearLayoutCompat root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener okClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    // runtime
    public long dirtyFlags = -1L;

    public ImageTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayoutCompat, 1 the icon and 2 the label, matching the
        // order IconLabelBinding takes them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // The tags used to locate the icon and label are cleared. The root view is then tagged
        // with this binding under R.id.dataBinding, which lets the binding be retrieved from the
        // view.
        this.closeImage.setTag(null);
        this.okText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Id 2 goes on the label and id 1 on the icon. These must match the cases in
        // _internalCallbackOnClick and the views they are attached to in executeBindings().
        okClickListener = new OnClickListener(this, 2);
        closeClickListener = new OnClickListener(this, 1);

        // After construction only 0x2 is pending, so the first executeBindings() attaches both
        // listeners once.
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
        // Both cases do the same thing, so the presenter learns which view was clicked only from
        // the view argument. Any other id is ignored.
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
            // The flags are cleared under the lock before any view is touched, so bits set during
            // the pass remain for the next one.
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(closeClickListener);
            this.okText.setOnClickListener(okClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to report a change here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 8 returns false. A value of the wrong type throws ClassCastException
        // from the cast.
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
