package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ProfileActionBinding extends ProfileActionBaseBinding {

  // views
  public final LinearLayoutCompat mboundView0;

  public ProfileActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No ids are mapped here (null table). The three slots are read as bindings 0 to 2 below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ProfileActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.icon.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding,this);
    synchronized(this) {
      // Bit 0x2 marks the first pass. Because executeBindings() tests 0x3, the icon and name are
      // set once even before any profile action arrives.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
    // variable id 1 is the profile action
    if (1 == variableId) {
      this.mProfileAction = (com.welvira.dubbing.base.model.bean.ProfileAction) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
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
    // Copy and clear under the lock, so a bit that setVariable() sets mid-pass is kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
		com.welvira.dubbing.base.model.bean.ProfileAction profileAction = mProfileAction;
		android.graphics.drawable.Drawable icon = null;
		java.lang.String name = null;

		if ((dirtyFlags & 0x3L) != 0) {
		// A null profile action leaves icon and name null, and both are applied as null.
		if (profileAction != null) {
			// read profileAction.getIcon()
		icon = profileAction.getIcon();
		// read profileAction.getName()
		name = profileAction.getName();
		}
	}

		if ((dirtyFlags & 0x3L) != 0) {
		this.icon.setImageDrawable(icon);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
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
		flag 0 (0x1L): profileAction
			flag mapping end*/
}
