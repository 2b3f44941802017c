/*
 * Wires a page holding a title bar, a text input, a guide scroll view, a tab strip and a
 * ViewPager2 to one presenter, with click handling on the action image and the clear and parse
 * texts. Construction maps nine view slots and marks flag 0x2. The first pass then attaches the
 * three click wrappers, and later passes only clear flags because the presenter is looked up at
 * click time. Setting the presenter through setVariable id 8 raises flag 0x1, which no view update
 * depends on.
 */
package app.databinding;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.welvira.dubbing.R;

public class PageTabsBinding extends PageTabsBindingBase implements OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 come from this id table; slots 0 to 3 are located by layout tags.
        sViewsWithIds.put(R.id.page_title, 4);
        sViewsWithIds.put(R.id.unify_input, 5);
        sViewsWithIds.put(R.id.unify_guide, 6);
        sViewsWithIds.put(R.id.unify_tab, 7);
        sViewsWithIds.put(R.id.unify_vp, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public PageTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Nine slots cover the root, the three clickable views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PageTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.clearText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // actionImage is held by this class, whereas clearText and parseText are inherited fields.
        this.actionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.actionImage.setTag(null);
        this.parseText.setTag(null);
        // Registers this binding on the root so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Assigns rather than ORs, dropping a pending 0x1; nothing is lost since listeners read the
     * presenter lazily.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false so callers can tell the variable is not
        // part of this layout.
        if (8 == variableId) {
            this.mPresenter = (com.welvira.dubbing.base.view.Presenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setVariable racing with the pass
        // keeps its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Source ids do not follow view order: clearText sends 2, actionImage 1, parseText 3. All
        // three reach the same presenter.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearText.setOnClickListener(mCallback2);
            this.actionImage.setOnClickListener(mCallback1);
            this.parseText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // One branch covers ids 1 to 3; the presenter tells the clicks apart only by the view
        // argument, and without a presenter a click does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // presenter
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
