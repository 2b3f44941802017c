package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class TextInputBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView cancelText;

  public final AppCompatTextView submitText;

  public final AppCompatTextView hintText;

  public final LinearLayoutCompat buttonLayout;

  public final AppCompatEditText inputText;

  /**
   * Not final and starts null. Whatever reads it must allow for no presenter.
   */
  public Presenter mPresenter;

  /**
   * The parameter named root is a layout view, not the _root given to super. It and counterText
   * are accepted but not stored.
   */
  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView cancelText, AppCompatTextView submitText,
      AppCompatTextView hintText, ConstraintLayout root, LinearLayoutCompat buttonLayout,
      AppCompatTextView counterText, AppCompatEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.hintText = hintText;
    this.buttonLayout = buttonLayout;
    this.inputText = inputText;
  }
}
