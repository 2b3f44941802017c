package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Holds the image and save views plus two bound variables, mImageUrl and mPresenter. Each
 * variable has its own dirty bit in the subclass.
 */
public abstract class ImageActionBaseBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final AppCompatTextView saveText;

  public String mImageUrl;

  public Presenter mPresenter;

  public ImageActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.saveText = saveText;
  }
}
