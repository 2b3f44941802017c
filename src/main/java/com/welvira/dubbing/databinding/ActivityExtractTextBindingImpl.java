/*
 * Concrete binding for the extract-text screen that only wires click handling. The back button and
 * the tutorial text each get one listener object, created in the constructor with its own source
 * id: 1 for back, 2 for tutorial. Those ids reach _internalCallbackOnClick, which reads mPresenter
 * at click time and passes the clicked view to presenter.onClick. Because the presenter is looked
 * up on every click, setPresenter needs no view update. executeBindings attaches the listeners
 * only when the full-invalidate bit is set, as it is after construction.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ActivityExtractTextBindingImpl extends ActivityExtractTextBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 3 to 5 are located by id. Slots 0 to 2 are the root, the back button and the tutorial
   * text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 3);
    sViewsWithIds.put(R.id.extract_tab, 4);
    sViewsWithIds.put(R.id.extract_vp, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback23;
  /**
   * Listener with source id 1, set on extractPageBack. mCallback23 above has id 2 and goes on
   * extractTextTutorial.
   */
  private final android.view.View.OnClickListener mCallback22;

  public ActivityExtractTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityExtractTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      , (android.widget.RelativeLayout) bindings[3]
      );
    this.extractPageBack.setTag(null);
    this.extractTextTutorial.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
    mCallback22 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 triggers listener installation, so this call is what attaches the click
        // handlers.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6, the one setPresenter announces, is accepted. Other ids return false.
    if (6 == variableId) {
      setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new presenter changes no
      // view. Clicks pick it up because they read mPresenter when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
    // Runs on the first pass after construction and after any invalidateAll. A plain setPresenter
    // (flags 0x1) skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

            this.extractPageBack.setOnClickListener(mCallback22);
            this.extractTextTutorial.setOnClickListener(mCallback23);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Case 1 is the back button and case 2 the tutorial text. Both make the same call, so the
    // clicked view is the only thing presenter.onClick can tell them apart by.
    switch(sourceId) {
      case 1: {
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped silently.
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
