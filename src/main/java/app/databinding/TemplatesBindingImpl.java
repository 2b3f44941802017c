/*
 * Binds a tab-and-pager screen whose only bound behaviour is a click listener on the icon view,
 * which forwards to mPresenter. Construction maps five slots, clears the tags on the root and
 * icon, and stores the binding on the root. It then requests a first pass marked 0x2, and
 * executeBindings attaches the listener on that pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class TemplatesBindingImpl extends BaseTabPagerBinding implements OnClickListener.Listener {

  /**
   * Gives the page title, tab strip and pager, which carry no expressions, the slots 2 to 4.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 2);
    sViewsWithIds.put(R.id.templates_tab, 3);
    sViewsWithIds.put(R.id.templates_vp, 4);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public final android.view.View.OnClickListener mCallback1;

  public TemplatesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 for the root, 1 for the icon, and 2 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TemplatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order (title, icon, tabs, pager), not slot
    // order.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new OnClickListener(this, 1);
    synchronized(this) {
        // Bit 0x2 marks the initial binding. It is the only bit executeBindings acts on.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replacing the flags with 0x2 makes the next pass reattach the icon listener.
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
    // variable id 8: presenter
    if (8 == variableId) {
      this.mPresenter = (Presenter) variable;
      synchronized(this) {
        // executeBindings never tests 0x1. Clicks read mPresenter when they happen, so no view
        // work is needed.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on the initial pass or after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.iconView.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    Presenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // sourceId is not checked, so any id forwards the click. Only id 1 is ever created. The flag
    // is true when presenter is non-null, and a null presenter drops the click.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onClick(callbackArg_0);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): presenter
    flag 1 (0x2L): initial binding
  flag mapping end*/
}
