/*
 * Binds one audio row. A DemoAudio passed to setVariable sets dirty bit 1 and schedules a rebind.
 * executeBindings() then copies the audio's emotion title into the title text and loads its
 * emotion cover into the rounded icon. The setters and the binding pass share the dirty flags
 * under a lock on this binding. A pass reads the flags and resets them to zero in one step, so a
 * change made during a pass triggers another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DemoAudio;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AudioItemBinding extends AudioItemBindingBase {

    /**
     * The constructor replaces this with 2 before any binding pass runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        VIEW_ID_INDEX.put(R.id.emotion_playing, 3);
    }

    /**
     * There are four slots: 0 root, 1 emotion icon, 2 title and 3 the playing layout from
     * VIEW_ID_INDEX. The playing layout is not tagged because nothing binds to it.
     */
    public AudioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEX));
    }

    private AudioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (RelativeLayout) bindings[3], (AppCompatTextView) bindings[2]);
        emotionIcon.setTag(null);
        titleText.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first pass. Mask 3 in executeBindings() covers it as well as the
            // audio bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under one lock means a setVariable that races this pass either lands
        // in this snapshot or leaves a nonzero flag for the next pass.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        DemoAudio demoAudio = mAudio;
        String title = null;
        String image = null;
        // Example: after setVariable(5, audio) dirty is 1, and 1 & 3 = 1, so the row updates.
        // After invalidateAll() dirty is 2, and 2 & 3 = 2, so it updates too.
        long audioDirty = dirty & 3;
        if (audioDirty != 0L) {
            // A null audio leaves title and image null, and both nulls are still written to the
            // views below.
            if (demoAudio != null) {
                title = demoAudio.getEmotionTitle();
                image = demoAudio.getEmotionCover();
            }
        }
        if (audioDirty != 0L) {
            DataBindingUtils.loadImage(this.emotionIcon, image, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emotionIcon.getContext(), R.drawable.img_flavor_def));
            TextViewBindingAdapter.setText(this.titleText, title);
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
        boolean handled = true;
        // Any other id returns false and sets no flag.
        if (5 == variableId) {
            this.mAudio = (DemoAudio) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base gets a local field count of 0), so no change
        // is ever reported.
        return false;
    }
}
