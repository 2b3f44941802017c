/*
 * Binds the background music chooser: it shows the title, duration and cover of mBgm, hides a
 * panel when mBgm is null, and forwards clicks on two views to mPresenter. Construction maps ten
 * view slots, keeps the bound views in fields and clears their tags, then stores the binding on
 * the root and schedules a first pass marked 0x4. setVariable sets a dirty bit and requests a
 * rebind. executeBindings takes and clears those bits under the lock, then touches only the views
 * whose bits were set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.BgmMusic;
import com.welvira.dubbing.base.view.Presenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class BgmChooseBindingImpl extends BgmChooseBinding implements OnClickListener.Listener {

  /**
   * Gives the three layout ids that have no binding expressions the slots 7 to 9. Slots 0 to 6
   * hold the views with expressions or listeners.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 7);
    sViewsWithIds.put(R.id.choose_tab, 8);
    sViewsWithIds.put(R.id.choose_vp, 9);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  // listeners
  public final android.view.View.OnClickListener mCallback1;
  public final android.view.View.OnClickListener mCallback2;

  public BgmChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots in total: slots 0 to 6 for the bound views and slots 7 to 9 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private BgmChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 6 is the cancel text, slot 5 the duration, and
    // slot 3 the cover.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // The tags used to find these views during mapping are cleared once the views are held in
    // fields.
    this.cancelText.setTag(null);
    this.durationText.setTag(null);
    this.coverImage.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view, so the binding can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // mCallback1 (id 1) goes on mboundView1 and mCallback2 (id 2) on cancelText.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // The lock guards mDirtyFlags against setVariable on another thread. Because 0x4 falls inside
    // mask 0x6, the first pass attaches both listeners and also fills the bgm views.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces any pending bits with 0x4, which covers both the listener branch and the bgm
        // branch.
        mDirtyFlags = 0x4L;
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
    // variable ids: 4 bgm, 8 presenter
    if (4 == variableId) {
      this.mBgm = (BgmMusic) variable;
      synchronized(this) {
        // Bit 0x2 selects the bgm branch on the next pass. The OR keeps bits that are already
        // pending, such as the initial 0x4.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else if (8 == variableId) {
      this.mPresenter = (Presenter) variable;
      synchronized(this) {
        // executeBindings never tests 0x1. Clicks read mPresenter when they happen, so a new
        // presenter takes effect without reattaching any listener.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      // Any other id is rejected and changes no state.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock. A setVariable that races with this
      // pass sets its bit after the clear, so it gets a later pass of its own instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bgmCover = null;
    java.lang.String bgmTitle = null;
    java.lang.String bgmUiDuration = null;
    boolean bgmJavaLangObjectNull = false;
    int bgmJavaLangObjectNullViewGONEViewVISIBLE = 0;
    com.welvira.dubbing.base.model.bean.BgmMusic bgm = mBgm;

    // Runs for a bgm change (0x2) or for the initial pass (0x4). For example, a pending flag of
    // only 0x1 gives 0x1 & 0x6 = 0, so the bgm views keep their content.
    if ((dirtyFlags & 0x6L) != 0) {

        // When bgm is null, all three strings stay null, so both texts are cleared and the loader
        // receives a null cover.
        if(bgm != null) {
            // read bgm.cover
            bgmCover = bgm.getCover();
            // read bgm.title
            bgmTitle = bgm.getTitle();
            // read bgm.uiDuration
            bgmUiDuration = bgm.uiDuration();
        }

        // read bgm == null
        bgmJavaLangObjectNull = (bgm) == (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(bgmJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read bgm == null ? View.GONE : View.VISIBLE
        bgmJavaLangObjectNullViewGONEViewVISIBLE = ((bgmJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Listeners are attached only on the initial pass or after invalidateAll. Later variable
    // changes never reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cancelText.setOnClickListener(mCallback2);
      this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.durationText, bgmUiDuration);
      // Passes the cover string along with the img_bgm_def drawable, resolved from the cover
      // view's context. How a null cover is handled is decided inside DataBindingUtils.loadImage.
      DataBindingUtils.loadImage(this.coverImage, bgmCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_bgm_def));
      TextViewBindingAdapter.setText(this.nameText, bgmTitle);
      // Uses GONE when bgm is null, so the panel also takes no layout space. A non-null bgm makes
      // it VISIBLE.
      this.mboundView2.setVisibility(bgmJavaLangObjectNullViewGONEViewVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both sources call the same presenter.onClick, so the cancel text and mboundView1 are told
    // apart only by the View passed.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The flag is true when presenter is non-null. With no presenter, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onClick(callbackArg_0);
        }
        break;
      }
      // A source id other than 1 or 2 matches no case and does nothing.
      case 2: {
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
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
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): presenter
    flag 1 (0x2L): bgm
    flag 2 (0x4L): initial binding
    flag 3 (0x8L): bgm == null ? View.GONE : View.VISIBLE
    flag 4 (0x10L): bgm == null ? View.GONE : View.VISIBLE
  flag mapping end*/
}
