package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class MyToolBinding extends MyToolBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tools_more, 4);
  }
  // views
  public final ConstraintLayout mboundView0;
  public final AppCompatImageView toolIcon;

  public MyToolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 5 covers slots 0 to 4. Only tools_more maps by id, to slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MyToolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // toolIcon is slot 3, which executeBindings() fills with the tool icon.
    this.toolIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.toolIcon.setTag(null);
    this.descText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding,this);
    synchronized(this) {
      // Bit 0x2 marks the first pass. Because executeBindings() tests 0x3, the background, icon and
      // texts are set once even before a tool is bound.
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
    // variable id 11 is the tool
    if (11 == variableId) {
      this.mTool = (com.welvira.dubbing.base.model.bean.MyTool) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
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
      // Copy and clear under the lock, so a bit that setVariable() sets mid-pass is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
		com.welvira.dubbing.base.model.bean.MyTool tool = mTool;
		java.lang.String desc = null;
		android.graphics.drawable.Drawable bg = null;
		java.lang.String title = null;
		android.graphics.drawable.Drawable icon = null;

		if ((dirtyFlags & 0x3L) != 0) {
		// A null tool leaves all four values null, so the background and the icon are set to null
		// as well.
		if (tool != null) {
			// read tool.getDesc()
		desc = tool.getDesc();
		// read tool.getBg()
		bg = tool.getBg();
		// read tool.getTitle()
		title = tool.getTitle();
		// read tool.getIcon()
		icon = tool.getIcon();
		}
	}

		if ((dirtyFlags & 0x3L) != 0) {
		this.mboundView0.setBackground(bg);
    this.toolIcon.setImageDrawable(icon);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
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
		flag 0 (0x1L): tool
			flag mapping end*/
}
