package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

import com.welvira.dubbing.generated.callback.OnClickListener;

public class ImageActionBinding extends ImageActionBaseBinding implements OnClickListener.Listener {

  // views
  public final ConstraintLayout mboundView0;
  // listeners
  public final View.OnClickListener mCallback1;

  public ImageActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ImageActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
    this.saveText.setTag(null);
    root.setTag(R.id.dataBinding,this);
    mCallback1 = new OnClickListener(this, 1);
    synchronized(this) {
      // Bit 0x4 marks the first pass and sits above presenter (0x1) and imageUrl (0x2). For
      // example, the first pass value 0x4 matches both masks in executeBindings(), so the image and
      // the listener are both set.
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
    // variable id 8 is the presenter, 12 the image url
    if (8 == variableId) {
      this.mPresenter = (com.welvira.dubbing.base.view.Presenter) variable;
      synchronized(this) {
        // No mask in executeBindings() includes 0x1, so a new presenter changes no view. The click
        // handler reads mPresenter itself.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      requestRebind();
    }
    else if (12 == variableId) {
      this.mImageUrl = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(12);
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
      // Copy and clear under the lock, so flags set mid-pass carry over to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
		java.lang.String imageUrl = mImageUrl;

		// 0x6 means imageUrl or the first pass. A new URL reloads the image, and a null URL is
		// still passed on with the default drawable.
		if ((dirtyFlags & 0x6L) != 0) {
			com.external.base.widgets.DataBindingUtils.loadImage(this.image, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_launcher_foreground));
    }
		if ((dirtyFlags & 0x4L) != 0) {
			this.saveText.setOnClickListener(mCallback1);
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
			flag 1 (0x2L): imageUrl
			flag mapping end*/
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    com.welvira.dubbing.base.view.Presenter presenter = mPresenter;


    // A click that arrives before any presenter is set does nothing.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      presenter.onClick(callbackArg_0);
    }
  }
}
