/*
 * Binds the explore layout. mapBindings places four id-mapped views in slots 2 to 5 and the tagged
 * text view in slot 1. The constructor builds one click callback with id 1, and the first binding
 * pass attaches it to chooseDubberText. Taps then reach _internalCallbackOnClick, which hands the
 * view to the presenter stored by setVariable(8, ...) if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the explore page. Only chooseDubberText is clickable, and its clicks go to the presenter.
 */
public class ExploreBinding extends BaseExploreBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exp_title, 2);
        sViewsWithIds.put(R.id.exp_dubbers, 3);
        sViewsWithIds.put(R.id.exp_tabs, 4);
        sViewsWithIds.put(R.id.exp_vp, 5);
    }

    // Views
    public final ConstraintLayout mboundView0;

    // Listeners
    public final View.OnClickListener mCallback1;

    // Bind situation
    public long dirtyFlags = -1L;

    public ExploreBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the tagged text view, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private ExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (unmapped) becomes chooseDubberText. Slot 2, mapped from exp_title, is the image
        // passed fourth and not stored by the base class.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TabLayout) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (ViewPager2) bindings[5]);

        this.chooseDubberText.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);

        this.mCallback1 = new OnClickListener(this, 1);

        synchronized (this) {
            // 0x2 marks the listener still to be attached. Bit 0x1 (presenter) is never tested in
            // executeBindings().
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Sets 0x2 again, so the next pass calls setOnClickListener once more with the same mCallback1
     * object.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Only id 8 is accepted. For it the presenter is replaced, bit 0x1 is set and property 8 is
     * announced; any other id returns false with no effect.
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
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 0x2L) != 0L) {
            this.chooseDubberText.setOnClickListener(this.mCallback1);
        }
    }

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
     * sourceId is ignored because only one callback exists. The presenter is read at tap time, so
     * a tap before it is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        Presenter presenter = this.presenter;
        boolean flag = presenter != null;
        if (flag) {
            presenter.onClick(view);
        }
    }
}
