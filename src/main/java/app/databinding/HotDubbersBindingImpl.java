/*
 * Fills the hot-dubbers view from a Dubber and routes four clicks to a presenter. The public
 * constructor maps twelve view slots, creates callbacks 1 to 4 and sets bit 4, so the first
 * executeBindings both shows the dubber and attaches the listeners. setVariable stores the dubber
 * with bit 1 or the presenter with bit 2. executeBindings clears the flags under the lock, rebinds
 * avatar, intro and name when bit 1 or 4 is set, and attaches listeners only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the hot-dubbers popup. It shows the dubber's avatar, intro and display name, and sends
 * four buttons' clicks to the presenter.
 */
public class HotDubbersBindingImpl extends HotDubbersBinding implements OnClickListener.Listener {

    /**
     * Slots 8 to 11 are found by these ids; slot 0 is the root layout, and slots 1 to 7 are not
     * listed here.
     */
    public static final SparseIntArray viewIndices;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener2;
    /**
     * Bit 1 means the dubber changed, bit 2 the presenter changed and bit 4 a full pass. The
     * constructor overwrites the -1 start value with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.hot_dubber_title, 8);
        viewIds.put(R.id.ai_dubber_info, 9);
        viewIds.put(R.id.dubber_level, 10);
        viewIds.put(R.id.ai_dubber_emotion, 11);
        viewIndices = viewIds;
    }

    public HotDubbersBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, null, viewIndices));
    }

    private HotDubbersBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Eleven slots go to HotDubbersBinding in its constructor's parameter order; a slot
        // holding a different view type fails the cast.
        super(dataBindingComponent, root, 0, (RoundedImageView) bindings[2], (RecyclerView) bindings[11], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5]);
        this.avatarImage.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.allText.setTag(null);
        this.closeImage.setTag(null);
        this.playText.setTag(null);
        this.useText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The sourceIds are 1 close, 2 use, 3 all and 4 play, matching the wiring in
        // executeBindings().
        this.onClickListener3 = new OnClickListener(this, 3);
        this.onClickListener4 = new OnClickListener(this, 4);
        this.onClickListener1 = new OnClickListener(this, 1);
        this.onClickListener2 = new OnClickListener(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 1 to 4 each forward the clicked view to the presenter if one is set, and any other
        // id does nothing. One flag variable serves every branch because only one branch runs per
        // call.
        boolean flag = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // The local copy keeps the null check and the call on the same presenter
                        // object.
                        Presenter localPresenter = this.presenter;
                        if (localPresenter != null) {
                            flag = true;
                        }
                        if (flag) {
                            localPresenter.onClick(view);
                        }
                    }
                } else {
                    Presenter localPresenter = this.presenter;
                    if (localPresenter != null) {
                        flag = true;
                    }
                    if (flag) {
                        localPresenter.onClick(view);
                    }
                }
            } else {
                Presenter localPresenter = this.presenter;
                if (localPresenter != null) {
                    flag = true;
                }
                if (flag) {
                    localPresenter.onClick(view);
                }
            }
        } else {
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
        String uiName;
        String intro;
        long dirtyFlags;
        long dubberDirty;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags inside the lock means a setVariable arriving after this point sets
            // its bit again and requests a fresh pass.
            this.mDirtyFlags = 0L;
        }
        Dubber localDubber = this.dubber;
        String avatar = null;
        intro = null;
        uiName = null;
        // Masks bits 1 and 4. Example: after setVariable(6, dubber) the flags are 1, so 1 & 5 = 1
        // refreshes avatar and texts, while 1 & 4 = 0 leaves the listeners alone. After
        // setVariable(8, presenter) alone they are 2, and 2 & 5 = 0, so nothing is rebound.
        dubberDirty = dirtyFlags & 0x5L;
        // With no dubber, avatar, intro and name stay null, and those nulls are still written to
        // the views below.
        if (dubberDirty != 0L && localDubber != null) {
            intro = localDubber.getIntro();
            uiName = localDubber.uiName();
            avatar = localDubber.getAvatar();
        }
        if (dubberDirty != 0L) {
            // ic_launcher_background is passed as the fallback drawable next to the avatar string.
            DataBindingUtils.loadImage(this.avatarImage, avatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_launcher_background));
            TextViewBindingAdapter.setText(this.introText, intro);
            TextViewBindingAdapter.setText(this.nameText, uiName);
        }
        // Only the constructor and invalidateAll set bit 4, so listeners are attached on those
        // passes alone.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.allText.setOnClickListener(this.onClickListener3);
            this.closeImage.setOnClickListener(this.onClickListener1);
            this.playText.setOnClickListener(this.onClickListener4);
            this.useText.setOnClickListener(this.onClickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, bit 2 included, even though executeBindings does nothing
        // for it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so there is no observed field whose
        // change could be handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        handled = true;
        // Accepts id 6 (dubber) and id 8 (presenter); any other id returns false. executeBindings()
        // never tests the presenter's bit 2.
        if (6 == variableId) {
            this.dubber = (Dubber) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (8 == variableId) {
            this.presenter = (Presenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
