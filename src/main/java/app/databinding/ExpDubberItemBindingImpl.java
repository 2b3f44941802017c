/*
 * Binds a dubber row: setVariable stores the dubber and sets a dirty bit, and executeBindings, run
 * after requestRebind, writes the avatar, nickname and emotions text from it. mDirtyFlags, held
 * under the instance lock, carries the pending work between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;

public class ExpDubberItemBindingImpl extends ExpDubberItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView emotions;

    // bit 0x1: dubber changed, bit 0x2: initial bind pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // dubber_level is located by its id rather than a tag and lands in slot 4, which the
        // constructor passes to the base as level; the count of 5 in the constructor covers slots
        // 0 to 4.
        sViewsWithIds.put(R.id.dubber_level, 4);
    }

    public ExpDubberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExpDubberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        // Only the tag-mapped views get their tags cleared; slot 4, found by id, is left as is.
        this.avatar.setTag(null);
        this.nickname.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.emotions = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.emotions.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the starting -1 so only the initial-bind bit is pending; 2 & 0x3 is
            // non-zero, so the first pass writes all three views even with no dubber set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Dubber dubber = this.dubber;
        String avatarUrl = null;
        String dubberNickname = null;
        String dubberEmotions = null;
        // One combined test: with no dubber, all three values stay null and the views receive null
        // on the write below.
        if ((dirtyFlags & 0x3L) != 0 && dubber != null) {
            dubberNickname = dubber.getNickname();
            avatarUrl = dubber.getAvatar();
            dubberEmotions = dubber.uiEmotions();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.loadImage(this.avatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
                        R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dubberNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotions, dubberEmotions);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false without touching the flags, and a
        // non-Dubber value fails the cast first.
        if (6 == variableId) {
            this.dubber = (Dubber) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
