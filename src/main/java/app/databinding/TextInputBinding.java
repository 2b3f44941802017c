package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class TextInputBinding extends ViewDataBinding {
  public final AppCompatTextView resultText;

  public final AppCompatTextView cancelText;

  public final AppCompatTextView submitText;

  public final AppCompatTextView hintText;

  public final LinearLayoutCompat resultPanel;

  public final ConstraintLayout inputPanel;

  public final AppCompatEditText inputText;

  /**
   * Not final and starts null. Whatever reads it must allow for no presenter.
   */
  public Presenter presenter;

  /**
   * The parameter named root is a layout view (the input panel), not the _root given to super.
   * counterText is accepted but not stored.
   */
  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView cancelText, AppCompatTextView submitText,
      AppCompatTextView hintText, ConstraintLayout root, LinearLayoutCompat buttonLayout,
      AppCompatTextView counterText, AppCompatEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = titleText;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.hintText = hintText;
    this.resultPanel = buttonLayout;
    this.inputPanel = root;
    this.inputText = inputText;
  }
}
