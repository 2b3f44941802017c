/*
 * Routes four click targets of the upload-input layout to a presenter. The public constructor maps
 * nine view slots, gives eight of them to TextInputBinding and keeps the root and the slot-8 text
 * view itself. It then creates callbacks 1 to 3 and sets bit 2, so the first executeBindings
 * attaches them. setVariable stores the presenter with bit 1, which executeBindings does not act
 * on; the callbacks read the presenter at click time through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

import androidx.databinding.DataBindingComponent;
import com.welvira.dubbing.generated.callback.OnClickListener;

/**
 * Binds the upload-input layout. Its only bound behaviour is sending four views' clicks to the
 * presenter.
 */
public class UploadInputBinding extends TextInputBinding implements OnClickListener.Listener {

    /**
     * Slots 4 to 8 are found by these ids; slot 0 is the root layout, and slots 1 to 3 are not
     * listed here.
     */
    public static final SparseIntArray viewIndices;
    public final ConstraintLayout rootLayout;
    /**
     * Refers to slot 8, the same view that is also passed to TextInputBinding as its seventh view
     * argument.
     */
    private final AppCompatTextView useTextToVoice;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener1;
    /**
     * Bit 1 marks a new presenter and bit 2 a full pass; executeBindings acts only on bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.ptt_upload, 4);
        viewIds.put(R.id.video_link, 5);
        viewIds.put(R.id.att_text, 6);
        viewIds.put(R.id.result_action, 7);
        viewIds.put(R.id.use_text_to_voice, 8);
        viewIndices = viewIds;
    }

    public UploadInputBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, viewIndices));
    }

    private UploadInputBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[5]);
        this.clearText.setTag(null);
        this.copyText.setTag(null);
        this.extractText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.useTextToVoice = (AppCompatTextView) bindings[8];
        root.setTag(R.id.dataBinding, this);
        // The numbers are sourceIds: 1 clearText, 2 extractText, 3 copyText and useTextToVoice, as
        // wired in executeBindings().
        this.onClickListener2 = new OnClickListener(this, 2);
        this.onClickListener3 = new OnClickListener(this, 3);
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
        // Ids 1, 2 and 3 each hand the clicked view to the presenter when one is set; any other id
        // is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    boolean flag = false;
                    // Reading the field into a local keeps the null check and the call on one
                    // presenter, even if setVariable runs at the same time.
                    Presenter localPresenter = this.presenter;
                    if (localPresenter != null) {
                        flag = true;
                    }
                    if (flag) {
                        localPresenter.onClick(view);
                    }
                }
            } else {
                boolean flag = false;
                Presenter localPresenter = this.presenter;
                if (localPresenter != null) {
                    flag = true;
                }
                if (flag) {
                    localPresenter.onClick(view);
                }
            }
        } else {
            boolean flag = false;
            Presenter localPresenter = this.presenter;
            if (localPresenter != null) {
                flag = true;
            }
            if (flag) {
                localPresenter.onClick(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags in the same locked step that reads them keeps a bit set by a
            // later setVariable for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is set only by the constructor and invalidateAll. Example: with flags at 1 after
        // setVariable(8, p), 1 & 2 = 0, so no listener is touched.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.clearText.setOnClickListener(this.onClickListener1);
            // copyText and useTextToVoice share callback 3, so the view passed to the presenter's
            // onClick is the only thing that tells the two apart.
            this.copyText.setOnClickListener(this.onClickListener3);
            this.extractText.setOnClickListener(this.onClickListener2);
            this.useTextToVoice.setOnClickListener(this.onClickListener3);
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
        boolean handled = true;
        // Only id 8 is handled; other ids return false and leave the presenter and the flags
        // alone.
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
