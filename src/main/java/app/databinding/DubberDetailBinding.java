/*
 * Binds the dubber detail page. A Dubber supplies the avatar, intro, name and emotion texts, and
 * the back icon and dub button forward clicks to a Presenter. setVariable stores the dubber (bit
 * 1) or the presenter (bit 2) and requests a rebind, while the constructor and invalidateAll() set
 * bit 4. executeBindings() reads and clears the flags, refreshes the dubber views on bit 1 or bit
 * 4, and attaches the two listeners only on bit 4. The presenter is read at click time, so no pass
 * needs to react to bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class DubberDetailBinding extends DubberDetailBindingBase implements OnClickListener.Listener {

    /**
     * The constructor replaces this with 4. Every later access holds the lock on this.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Kept in this class because the base class has no field for slot 4.
     */
    public final AppCompatTextView emotionsText;
    public final View.OnClickListener dubClickListener;
    public final View.OnClickListener backClickListener;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        // Slots 7 to 14 are found by view id. Slots 1 to 6 are the tagged views that carry
        // expressions or listeners.
        VIEW_ID_INDEX.put(R.id.page_title, 7);
        VIEW_ID_INDEX.put(R.id.ai_dubber_level, 8);
        VIEW_ID_INDEX.put(R.id.dubber_demo_text, 9);
        VIEW_ID_INDEX.put(R.id.dubber_emotions, 10);
        VIEW_ID_INDEX.put(R.id.dubbing_exp_group, 11);
        VIEW_ID_INDEX.put(R.id.dubbing_exp_label, 12);
        VIEW_ID_INDEX.put(R.id.dubber_videos, 13);
        VIEW_ID_INDEX.put(R.id.dubber_templates, 14);
    }

    public DubberDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are fifteen slots, and 7 to 14 come from VIEW_ID_INDEX. Slot 4 has no base-class
        // field, so it is kept here as emotionsText. Slot 9 is passed as demoText and slot 8 as
        // levelIcon; neither is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_ID_INDEX));
    }

    private DubberDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[10], (RecyclerView) bindings[14], (RecyclerView) bindings[13],
                (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[12],
                (RelativeLayout) bindings[7], (AppCompatTextView) bindings[6]);
        // Clears each bound view's layout tag once mapBindings has used it to fill that view's
        // slot.
        avatar.setTag(null);
        introText.setTag(null);
        nameText.setTag(null);
        backIcon.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        emotionsText = ((AppCompatTextView) bindings[4]);
        emotionsText.setTag(null);
        dubButton.setTag(null);
        // Lets the data binding library look this binding up from its root view.
        root.setTag(R.id.dataBinding, this);
        // Ids do not follow field order: the back listener is 1 and the dub listener is 2.
        // _internalCallbackOnClick treats both the same way.
        this.dubClickListener = new OnClickListener(this, 2);
        this.backClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        Dubber boundDubber;
        String intro;
        String name;
        String avatarUrl;
        String emotions;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        boundDubber = this.dubber;
        // Mask 5 covers the dubber bit 1 and the first-pass bit 4, but not the presenter bit 2.
        // Example: setVariable(6, d) gives dirty 1, and 1 & 5 = 1, so the texts and avatar
        // refresh, while 1 & 4 = 0 leaves the listeners alone. setVariable(8, p) gives dirty 2,
        // which matches neither mask.
        long dubberDirty = dirty & 5L;
        if (dubberDirty != 0L) {
            // A null dubber makes all four values null, and the views below still receive those
            // nulls.
            if (boundDubber != null) {
                emotions = boundDubber.uiEmotions();
                intro = boundDubber.getIntro();
                name = boundDubber.uiName();
                avatarUrl = boundDubber.getAvatar();
            } else {
                emotions = null;
                intro = null;
                name = null;
                avatarUrl = null;
            }
        } else {
            name = null;
            intro = null;
            emotions = null;
            avatarUrl = null;
        }
        if (dubberDirty != 0L) {
            // The avatar URL is loaded together with a placeholder drawable.
            DataBindingUtils.loadImage(this.avatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_launcher_background));
            TextViewBindingAdapter.setText(this.introText, intro);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.emotionsText, emotions);
        }
        if ((dirty & 4L) != 0L) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.dubButton.setOnClickListener(this.dubClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the dubber and id 8 is the presenter. Any other id returns false and sets no
        // flag.
        if (6 == variableId) {
            this.dubber = (Dubber) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (8 == variableId) {
            this.presenter = (Presenter) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 2L);
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasPresenter = true;
        Presenter presenter;
        // Ids 1 and 2 each forward to the presenter when one is set, and any other id does
        // nothing. Every branch that runs reassigns hasPresenter, so its starting value never
        // decides anything.
        if (sourceId != 1) {
            if (sourceId == 2) {
                presenter = this.presenter;
                if (presenter != null) {
                    hasPresenter = true;
                } else {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
            }
        } else {
            presenter = this.presenter;
            if (presenter != null) {
                hasPresenter = true;
            } else {
                hasPresenter = false;
            }
            if (hasPresenter) {
                presenter.onClick(view);
            }
        }
    }
}
