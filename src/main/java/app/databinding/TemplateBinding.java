/*
 * Binds a DubbingTemplate to a card. The text and title come from the template, and the name and
 * avatar come from the template's nested Dubber. The constructor collects nine view slots, hands
 * them to the base class and sets the first-pass bit 0x2. setVariable() stores the template, sets
 * 0x1 and schedules a rebind. executeBindings() takes and clears the flags under the lock, then
 * reads in two stages, first the template and then its dubber, before writing four views. Each
 * stage skips its reads when its source is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class TemplateBinding extends TemplateBaseBinding {

  /**
   * Id-only views are the dubber level at slot 5, the use text at 6, the play button at 7 and the
   * playing overlay at 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.template_dubber_level, 5);
    sViewsWithIds.put(R.id.template_use, 6);
    sViewsWithIds.put(R.id.template_play, 7);
    sViewsWithIds.put(R.id.template_playing, 8);
  }
  // views
  public final ConstraintLayout mboundView0;

  public TemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A count of 9 covers slots 0 to 8. Slots 1 to 4 are the bound avatar, dubber name, title and
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private TemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indexes are not in parameter order. For example, text comes from slot 4 and title
    // from slot 3, so each cast must stay paired with its own parameter.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatarImage.setTag(null);
    this.text.setTag(null);
    this.dubberName.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding,this);
    synchronized(this) {
      // Bit 0x2 marks the first pass. Because executeBindings() tests 0x3, the card is filled once
      // even while mTemplate is null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 forces a full refresh whether or not a template is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are nonzero from construction until the first pass clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // variable id 10 is the template
    if (10 == variableId) {
      // A non-null object of another type passed with id 10 makes this cast throw
      // ClassCastException.
      this.mTemplate = (com.welvira.dubbing.base.model.bean.DubbingTemplate) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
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
		com.welvira.dubbing.base.model.bean.DubbingTemplate template = mTemplate;
		java.lang.String text = null;
		com.welvira.dubbing.base.model.bean.Dubber dubber = null;
		java.lang.String title = null;

		// Either a new template (0x1) or the first pass (0x2) passes the 0x3 mask.
		if ((dirtyFlags & 0x3L) != 0) {
		if (template != null) {
			// read template.getText()
		text = template.getText();
		// read template.getDubber()
		dubber = template.getDubber();
		// read template.getTitle()
		title = template.getTitle();
		}
	}
		java.lang.String dubberUiName = null;
		java.lang.String avatar = null;

		if ((dirtyFlags & 0x3L) != 0) {
		// The second stage depends on the first. A null template leaves dubber null, so the name
		// and avatar stay null. For example, a template without a dubber still shows its text and
		// title, but the name is cleared.
		if (dubber != null) {
			// read dubber.uiName()
		dubberUiName = dubber.uiName();
		// read dubber.getAvatar()
		avatar = dubber.getAvatar();
		}
	}

		if ((dirtyFlags & 0x3L) != 0) {
		// Passes the avatar string with the img_dubber_def drawable as the third argument to
		// loadImage.
		com.external.base.widgets.DataBindingUtils.loadImage(this.avatarImage, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_dubber_def));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, text);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberName, dubberUiName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
  }
}

  // no observable fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The template is a plain variable, so field changes never cause a rebind.
    return false;
  }
	// dirty flag

	public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
		flag 0 (0x1L): template
			flag mapping end*/
}
