/*
 * Wires the audio-to-text layout to a Presenter. The constructor maps the layout's views into
 * slots, creates five click callbacks with ids 1 to 5, sets dirty bit 0x2 and requests a rebind.
 * That binding pass attaches each callback to its view. From then on a tap on any of the five
 * views reaches _internalCallbackOnClick with its id and goes to whichever presenter setVariable
 * last stored. Every method that touches dirtyFlags does so inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the audio-to-text page. Five views send clicks to the presenter through
 * _internalCallbackOnClick.
 */
public class AudioToTextBinding extends AudioToTextBindingBase implements OnClickListener.Listener {

    /**
     * Gives mapBindings the ids of the three views placed in slots 6, 7 and 8; slots 1 to 5 are
     * located by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.att_page_title, 6);
        sViewsWithIds.put(R.id.att_text, 7);
        sViewsWithIds.put(R.id.att_result, 8);
    }

    // Views
    public final ConstraintLayout mboundView0;

    // Listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    // Bind situation
    public long dirtyFlags = -1L;

    public AudioToTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-entry array with the root at slot 0; a slot whose view is not
        // found stays null, and the casts below pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private AudioToTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the AudioToTextBindingBase order: 4 to copyText, 1 to iconView, 6
        // (not stored), 8 to resultContainer, 7 to textView, 2 to tutorialText, 3 to uploadLayout,
        // 5 to useText.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (LinearLayoutCompat) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[5]
        );

        // Only the tag-located views have a binding tag to clear; the id-mapped views in slots 7
        // and 8 are not touched.
        this.copyText.setTag(null);
        this.iconView.setTag(null);
        this.tutorialText.setTag(null);
        this.uploadLayout.setTag(null);
        this.useText.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Lets code holding only the root view look this binding up under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        // The callback ids 1 to 5 must match the switch cases in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);

        synchronized (this) {
            // 0x2 marks listeners still to be attached. Bit 0x1 (presenter) is never tested in
            // executeBindings().
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing, so the next pass calls setOnClickListener
     * again with the same five callback objects; a pending 0x1 is dropped, and no pass reads it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Accepts only id 8; any other id returns false with no effect. Example: setVariable(8, p)
     * stores p, sets bit 0x1, notifies property 8 and schedules a pass, and a later tap on
     * iconView reaches p.onClick. A value of the wrong type throws at the cast before any flag
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean done = false;
        if (8 == variableId) {

            this.presenter = (Presenter) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(8);

            this.requestRebind();

            done = true;
        }

        return done;
    }

    @Override
    public void executeBindings() {

        long dirty;
        synchronized (this) {
            // Copying and zeroing in one locked step means a bit set by another thread after this
            // point is kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the constructor sets 0x2, so listeners are attached once. Ids: iconView 1,
        // tutorialText 2, uploadLayout 3, copyText 4, useText 5.
        if ((dirty & 0x2L) != 0L) {

            this.copyText.setOnClickListener(this.mCallback4);
            this.iconView.setOnClickListener(this.mCallback1);
            this.tutorialText.setOnClickListener(this.mCallback2);
            this.uploadLayout.setOnClickListener(this.mCallback3);
            this.useText.setOnClickListener(this.mCallback5);
        }
    }

    /**
     * True while any bit is set, including 0x1 from setVariable, even though that pass attaches
     * nothing.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each case reads this.presenter at tap time, so taps with no presenter are dropped and
     * unknown ids fall to default. Every case makes the same call, so the presenter must tell the
     * five views apart by the view argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        boolean flag = false;
        Presenter presenter;
        switch (sourceId) {

            case 1:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 2:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 3:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 4:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 5:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            default:
                break;
        }
    }
}
