package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DubbingConfig;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class DubbingConfigBindingImpl extends DubbingConfigBinding implements OnClickListener.Listener {

  /**
   * Slots 4 to 16 are views without expressions. Slots 1 to 3 are the close button and the OK and
   * default texts, which get click listeners.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.config_title, 4);
    sViewsWithIds.put(R.id.config_speed, 5);
    sViewsWithIds.put(R.id.seekbar_speed, 6);
    sViewsWithIds.put(R.id.seekbar_speed_text, 7);
    sViewsWithIds.put(R.id.config_volume, 8);
    sViewsWithIds.put(R.id.seekbar_volume, 9);
    sViewsWithIds.put(R.id.seekbar_volume_value, 10);
    sViewsWithIds.put(R.id.config_pitch, 11);
    sViewsWithIds.put(R.id.seekbar_pitch, 12);
    sViewsWithIds.put(R.id.seekbar_pitch_value, 13);
    sViewsWithIds.put(R.id.config_bgm, 14);
    sViewsWithIds.put(R.id.seekbar_bgm, 15);
    sViewsWithIds.put(R.id.seekbar_bgm_value, 16);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public final android.view.View.OnClickListener mCallback1;
  public final android.view.View.OnClickListener mCallback2;
  public final android.view.View.OnClickListener mCallback3;

  public DubbingConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots, indices 0 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private DubbingConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the bgm layout
    // is slot 14 but is passed first, and the bgm seek bar (slot 15) comes after the volume ones.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    this.closeImage.setTag(null);
    this.defaultText.setTag(null);
    this.okText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // mCallback1 (id 1) goes on the close button, mCallback2 (id 2) on the OK text and mCallback3
    // (id 3) on the default text.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    synchronized(this) {
        // 0x4 is the initial-binding bit. Bit 0x2 is never set in this binding.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // variable ids: 8 presenter, 3 config
    if (8 == variableId) {
      this.mPresenter = (Presenter) variable;
      synchronized(this) {
        // executeBindings only tests 0x4. Clicks fetch mPresenter at click time, so this bit
        // causes no view update.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (3 == variableId) {
      // the config is accepted but not bound to any view
      DubbingConfig config = (DubbingConfig) variable;
    }
    else {
      variableSet = false;
    }
    // Id 3 also returns true, so the config counts as accepted even though no view changes.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on the initial pass. Later passes with just the presenter bit
    // set skip this block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.closeImage.setOnClickListener(mCallback1);
      this.defaultText.setOnClickListener(mCallback3);
      this.okText.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three cases forward to the same presenter.onClick, so only the View argument tells which
    // button was clicked.
    switch(sourceId) {
      case 1: {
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
      case 3: {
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
    flag 2 (0x4L): initial binding
  flag mapping end*/
}
