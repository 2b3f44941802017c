package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class ToolsListBinding extends ToolsListBindingBase {

  /**
   * Slots 1 and 2 come from these ids and slot 0 is the root, so the array count is 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tools_title, 1);
    sViewsWithIds.put(R.id.tools_rv, 2);
  }
  // views
  public final ConstraintLayout mboundView0;

  public ToolsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding,this);
    synchronized(this) {
      // Bit 0x2 marks the first pass. Since setVariable() never adds a bit, hasPendingBindings()
      // stays false once executeBindings() clears it.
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
    // variable id 8 is the presenter; nothing here reads it, so no rebind is requested
    if (8 == variableId) {
      this.mPresenter = (com.welvira.dubbing.base.view.Presenter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This only clears the flags, because the layout has no bound expressions to apply.
      mDirtyFlags = 0;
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
}
