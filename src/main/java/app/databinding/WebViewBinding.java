/*
 * Wires the web-page layout's image view to a presenter. The public constructor maps five slots,
 * passes four of them to BaseWebViewBinding, keeps the root layout, creates one callback and sets
 * bit 2, so the first executeBindings attaches the callback to imageView. setVariable with id 8
 * stores the presenter and sets bit 1, which executeBindings does not test. A click goes through
 * _internalCallbackOnClick, which forwards the view to the presenter set at that time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import androidx.databinding.DataBindingComponent;
import com.welvira.dubbing.generated.callback.OnClickListener;

public class WebViewBinding extends BaseWebViewBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIndices;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener onClickListener1;
    /**
     * Bit 1 marks a new presenter and bit 2 a full pass; the constructor replaces the -1 start
     * value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.h5page_title, 2);
        viewIds.put(R.id.page_title, 3);
        viewIds.put(R.id.webview, 4);
        viewIndices = viewIds;
    }

    public WebViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // Five slots: slot 0 is the root, slot 1 is the image view, and slots 2 to 4 come from
        // viewIndices.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, viewIndices));
    }

    private WebViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (RelativeLayout) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (WebView) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With a single callback, _internalCallbackOnClick does not need to look at sourceId.
        this.onClickListener1 = new OnClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no presenter set, the click is dropped. The local copy keeps the check and the call
        // on one object.
        boolean flag = false;
        Presenter localPresenter = this.presenter;
        if (localPresenter != null) {
            flag = true;
        }
        if (flag) {
            localPresenter.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset together under the lock, so a bit set afterwards waits
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            this.imageView.setOnClickListener(this.onClickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 8 returns false without touching the presenter or the flags.
        boolean handled = true;
        if (8 == variableId) {
            this.presenter = (Presenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return handled;
        }
        handled = false;
        return handled;
    }
}
