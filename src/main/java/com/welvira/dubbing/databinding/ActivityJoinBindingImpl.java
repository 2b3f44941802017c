/*
 * Concrete binding for the join screen that wires two clicks to the current Presenter: the back
 * button (settingBack) and the member text (joinMember). Each click goes through a listener
 * created once with a source id. _internalCallbackOnClick then looks up mPresenter at that moment
 * and calls its onClick with the clicked view. The dirty-flag word follows the same scheme as the
 * other bindings: bit 0x1 for setPresenter and bit 0x2 for a full invalidate. Only 0x2 makes
 * executeBindings attach the listeners.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ActivityJoinBindingImpl extends ActivityJoinBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 3 to 11 are located by id. Slots 0 to 2 hold the root, the back button and the member
   * text, whose tags are cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.join_title, 3);
    sViewsWithIds.put(R.id.join_broadcast, 4);
    sViewsWithIds.put(R.id.join_title_1, 5);
    sViewsWithIds.put(R.id.join_all, 6);
    sViewsWithIds.put(R.id.join_title_2, 7);
    sViewsWithIds.put(R.id.join_rv, 8);
    sViewsWithIds.put(R.id.rg_member, 9);
    sViewsWithIds.put(R.id.rb_wx_pay, 10);
    sViewsWithIds.put(R.id.rb_ali_pay, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback72;
  /**
   * mCallback72 has source id 1 and is set on settingBack. This one has id 2 and is set on
   * joinMember.
   */
  private final android.view.View.OnClickListener mCallback73;

  public ActivityJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots, indexes 0 to 11. For example, rb_ali_pay maps to slot 11 and is passed as
    // rbAliPay.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, so the slot numbers jump around:
    // joinAll is slot 6 and settingBack slot 1.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (android.view.View) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.RadioButton) bindings[10]
      , (android.widget.RadioGroup) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.joinMember.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingBack.setTag(null);
    // Stores this binding on the root view, so a lookup from that view returns it.
    setRootTag(root);
    // listeners
    mCallback72 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
    mCallback73 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
    // The listeners already exist at this point, so the pass queued here can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit that makes executeBindings install the click listeners.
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
    // Variable id 6 is the presenter. Any other id is declined with false.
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
      // The bit is recorded but executeBindings ignores 0x1, so no view changes. Later clicks read
      // the new presenter directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen together under the lock, so bits set during this pass survive
    // to the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
    // On the first pass the flags are 0x2 and the listeners are set. After a setPresenter the
    // flags are 0x1 and nothing happens here.
    if ((dirtyFlags & 0x2L) != 0) {

            this.joinMember.setOnClickListener(mCallback73);
            this.settingBack.setOnClickListener(mCallback72);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 comes from settingBack and source 2 from joinMember. Both forward the view, so the
    // presenter can tell them apart only by that argument.
    switch(sourceId) {
      case 1: {
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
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
        // A click before any presenter is set, or after it is set to null, does nothing.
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
