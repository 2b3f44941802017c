/*
 * Binds one Dubber value to a card layout, filling the avatar image and the name, intro and
 * emotions texts. The constructor lets mapBindings collect the inflated views into a ten-slot
 * array, hands the slots to the base class, tags the root, sets the first-pass bit and schedules a
 * bind. setVariable() stores the dubber, ORs in bit 0x1 and requests a rebind. executeBindings()
 * then takes and clears mDirtyFlags under the object lock, reads four values from the dubber and
 * writes them to the views. mDirtyFlags is the only state the methods share, and every access to
 * it is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class DubberCardBinding extends DubberCardBindingBase {

  /**
   * Maps layout ids to array slots for views that have an id but no bound expression. For example,
   * R.id.dubber_item_play goes to slot 7, which the constructor casts to AppCompatImageView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dubber_level, 5);
    sViewsWithIds.put(R.id.dubber_item_use, 6);
    sViewsWithIds.put(R.id.dubber_item_play, 7);
    sViewsWithIds.put(R.id.dubber_item_play_mask, 8);
    sViewsWithIds.put(R.id.dubber_item_play_anim, 9);
  }
  // views
  public final ConstraintLayout mboundView0;
  public final AppCompatTextView emotionsText;

  public DubberCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A count of 10 covers slots 0 to 9. Slots 0 to 4 hold bound views and slots 5 to 9 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private DubberCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views must follow the base constructor's parameter order. The 0 is the number of
    // observed local fields, which matches onFieldChange() always returning false.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (pl.droidsonroids.gif.GifImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    // Clears the tag that mapBindings used to find each bound view.
    this.avatar.setTag(null);
    this.introText.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emotionsText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.emotionsText.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so that it can be looked up from the
    // view later.
    root.setTag(R.id.dataBinding,this);
    synchronized(this) {
      // Bit 0x2 marks the first pass. Because executeBindings() tests 0x3, the first pass fills
      // every view even while mDubber is still null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of ORing drops a pending 0x1, but 0x2 alone still passes the 0x3 test,
      // so every view is refreshed anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it is the first-pass 0x2 or 0x1 from a new dubber.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id other than 6 returns false, so the caller can tell that the variable was not taken.
    boolean variableSet = true;
    // variable id 6 is the dubber
    if (6 == variableId) {
      this.mDubber = (com.welvira.dubbing.base.model.bean.Dubber) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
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
    // Copy and clear under the lock, so a bit that setVariable() sets during the apply step is kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
		com.welvira.dubbing.base.model.bean.Dubber dubber = mDubber;
		java.lang.String uiEmotions = null;
		java.lang.String intro = null;
		java.lang.String uiName = null;
		java.lang.String avatar = null;

		// With flags of 0x1 after setVariable(), 0x1 & 0x3 = 1 and the views refresh. After a pass
		// has cleared the flags to 0, nothing is read or written.
		if ((dirtyFlags & 0x3L) != 0) {
		// A null dubber leaves all four values null, so the texts are cleared and loadImage gets a
		// null URL.
		if (dubber != null) {
			// read dubber.uiEmotions()
		uiEmotions = dubber.uiEmotions();
		// read dubber.getIntro()
		intro = dubber.getIntro();
		// read dubber.uiName()
		uiName = dubber.uiName();
		// read dubber.getAvatar()
		avatar = dubber.getAvatar();
		}
	}

		if ((dirtyFlags & 0x3L) != 0) {
		// Passes the img_dubber_def drawable as the third argument next to the avatar string.
		com.external.base.widgets.DataBindingUtils.loadImage(this.avatar, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_dubber_def));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, intro);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, uiName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionsText, uiEmotions);
  }
}

  // no observable fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no field change ever triggers a rebind.
    return false;
  }
	// dirty flag

	public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
		flag 0 (0x1L): dubber
			flag mapping end*/
}
