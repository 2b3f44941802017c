/*
 * Concrete binding for the dubber detail screen. It copies fields of the current Dubber into the
 * avatar, the nickname, the intro and a private emotions text view. A 64-bit dirty-flag word
 * records what changed: setDubber sets bit 0x1 and invalidateAll sets 0x2. executeBindings, run
 * later via requestRebind, snapshots and clears the word and redraws the views when either bit is
 * set. The constructor locates all thirteen views, registers itself on the root and calls
 * invalidateAll, so the first pass runs with whatever Dubber is present, initially null.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ActivityDubberDetailBindingImpl extends ActivityDubberDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 5 to 12 of the bindings array. Slots 0 to 4 are not listed here; they
   * hold the root and the four views written by executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 5);
    sViewsWithIds.put(R.id.ai_dubber_level, 6);
    sViewsWithIds.put(R.id.dubber_demo_text, 7);
    sViewsWithIds.put(R.id.dubber_emotions, 8);
    sViewsWithIds.put(R.id.dubbing_exp_group, 9);
    sViewsWithIds.put(R.id.dubbing_exp_label, 10);
    sViewsWithIds.put(R.id.dubber_videos, 11);
    sViewsWithIds.put(R.id.dubber_templates, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Text view in slot 3 that shows dubber.uiEmotions(). It stays private because the base class
   * has no field for it.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public ActivityDubberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the slot array, one slot for each index 0 to 12 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityDubberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (android.widget.RelativeLayout) bindings[5]
      );
    // Tags on the bound views and on the root are cleared once those views are stored in fields.
    this.aiDubberAvatar.setTag(null);
    this.aiDubberIntro.setTag(null);
    this.aiDubberNick.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view returns this object.
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills the views even if setDubber is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in; bit 0x2 alone already makes
        // executeBindings rewrite every bound view.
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
    if (4 == variableId) {
      setDubber((com.welvira.dubbing.base.model.bean.Dubber) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDubber(@Nullable com.welvira.dubbing.base.model.bean.Dubber Dubber) {
    this.mDubber = Dubber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is queued. The views themselves change on the later
    // executeBindings pass, not during this call.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding watches no observable fields (_localFieldCount is 0), so
    // no field change can mark it dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the same lock that setDubber uses. A setDubber call
    // during this pass therefore leaves its bit set for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvira.dubbing.base.model.bean.Dubber dubber = mDubber;
    java.lang.String dubberAvatar = null;
    java.lang.String dubberIntro = null;
    java.lang.String dubberUiEmotions = null;
    java.lang.String dubberName = null;

    // 0x3 covers both the dubber bit and the invalidate bit. For example, after setDubber the
    // flags are 0x1; 0x1 & 0x3 is nonzero, so the four values are read.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null dubber the four locals stay null, and the views below are still
                // written with those nulls.
                if (dubber != null) {
                    // read dubber.uiEmotions()
                    dubberUiEmotions = dubber.uiEmotions();
                    // read dubber.intro
                    dubberIntro = dubber.getIntro();
                    // read dubber.uiName()
                    dubberName = dubber.uiName();
                    // read dubber.avatar
                    dubberAvatar = dubber.getAvatar();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes to DataBindingUtils.loadImage along with the
            // ic_launcher_background drawable, resolved from the avatar view's context.
            com.external.base.widgets.DataBindingUtils.loadImage(this.aiDubberAvatar, dubberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(aiDubberAvatar.getContext(), R.drawable.ic_launcher_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiDubberIntro, dubberIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiDubberNick, dubberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dubberUiEmotions);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dubber
      flag 1 (0x2L): null
    flag mapping end*/
}
