/*
 * Routes clicks on an extract page's back icon and tutorial text to a Presenter. The constructor
 * collects six view slots and builds two click listeners with source ids 1 and 2. It then sets the
 * first-pass bit 0x2. executeBindings() attaches both listeners only when 0x2 is set. A click
 * reaches _internalCallbackOnClick(), which reads mPresenter at that moment and forwards the
 * clicked view when it is non-null. setVariable() only swaps the presenter and sets bit 0x1, which
 * no pass tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

import com.welvira.dubbing.generated.callback.OnClickListener;

public class ExtractBinding extends ExtractBaseBinding implements OnClickListener.Listener {

  /**
   * Id-only views are the page title layout at slot 3, the tab layout at slot 4 and the pager at
   * slot 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 3);
    sViewsWithIds.put(R.id.extract_tab, 4);
    sViewsWithIds.put(R.id.extract_vp, 5);
  }
  // views
  public final ConstraintLayout mboundView0;
  // listeners
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;

  public ExtractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 6 covers slots 0 to 5. Ids map to slots 3 to 5, and slots 1 and 2 are the back
    // icon and the tutorial text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ExtractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of views must match the base constructor: back icon, tabs, tutorial text, pager,
    // page title layout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.backIcon.setTag(null);
    this.tutorialText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Source ids 1 and 2 tell _internalCallbackOnClick() which case runs.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 0x2 makes the next pass attach both listeners again.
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
    // Any id other than 8 returns false and leaves mPresenter unchanged.
    boolean variableSet = true;
    // variable id 8 is the presenter
    if (8 == variableId) {
      this.mPresenter = (com.welvira.dubbing.base.view.Presenter) variable;
      synchronized(this) {
        // executeBindings() never tests bit 0x1, so setting a presenter changes no view. Clicks
        // read mPresenter at the moment they happen.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
		// For example, flags of 0x1 after setVariable() give 0x1 & 0x2 = 0, so no listener is set.
		// Only the first pass or invalidateAll() attaches them.
		if ((dirtyFlags & 0x2L) != 0) {
			this.backIcon.setOnClickListener(mCallback1);
			this.tutorialText.setOnClickListener(mCallback2);
		}
	}

  // no observable fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
	// dirty flag

	public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
		flag 0 (0x1L): presenter
			flag mapping end*/
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both cases pass the clicked view to the same presenter.onClick(), so the presenter must tell
    // the views apart. A source id other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;


        // If no presenter has been set yet, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;


        // The same null guard applies to tutorial text clicks.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
