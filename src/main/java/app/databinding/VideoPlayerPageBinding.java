/*
 * Sends clicks on a save text to a presenter, and hands a video player view found by id to
 * VideoItemBinding. The constructor builds one OnClickListener with source id 1 and queues a
 * rebind, whose 0x2 bit makes executeBindings() attach it to saveText. _internalCallbackOnClick
 * reads mPresenter at click time, so a presenter set later needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Binds a save text whose clicks go to the presenter. The video player is held only as a view
 * reference.
 */
public class VideoPlayerPageBinding extends VideoItemBinding implements OnClickListener.Listener {

    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The player has no binding tag, so it is found by this id and placed in slot 2. It gets
        // no tag reset below.
        sViewsWithIds.put(R.id.video_player, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;

    // runtime
    public long dirtyFlags = -1L;

    public VideoPlayerPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the save text and 2 the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoPlayerPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (StandardGSYVideoPlayer) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.saveText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is the only one created. Since _internalCallbackOnClick ignores the id, any
        // added callback would also reach presenter.onClick.
        saveClickListener = new OnClickListener(this, 1);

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
        // every source id is forwarded to the presenter
        final Presenter presenter = mPresenter;
        // A click that arrives before setVariable() has stored a presenter under id 8 is dropped.
        final boolean hasPresenter = (presenter != null) ? true : false;
        if (hasPresenter) {
            presenter.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the construction or invalidateAll() bit attaches the listener. The presenter bit
        // 0x1 from setVariable() is cleared without changing any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveText.setOnClickListener(saveClickListener);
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
        // The local field count is 0, so no observable is registered and this always returns
        // false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted, and other ids return false without touching the
        // flags.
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
