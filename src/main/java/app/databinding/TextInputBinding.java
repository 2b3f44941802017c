/*
 * Holds the views of a text entry screen: an input panel with an edit field, and a result panel
 * with text plus clear, copy and extract actions. It also has a public presenter field. The
 * constructor copies seven of its eight view arguments.
 */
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

  public final AppCompatTextView clearText;

  public final AppCompatTextView copyText;

  public final AppCompatTextView extractText;

  public final LinearLayoutCompat resultPanel;

  public final ConstraintLayout inputPanel;

  public final AppCompatEditText inputText;

  /**
   * A plain public field, so assigning it directly records no dirty bit and requests no rebind.
   */
  public Presenter presenter;

  /**
   * useTextToVoice is accepted but not stored here; the subclass keeps it.
   */
  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView resultText, AppCompatTextView clearText, AppCompatTextView copyText,
      AppCompatTextView extractText, ConstraintLayout inputPanel, LinearLayoutCompat resultPanel,
      AppCompatTextView useTextToVoice, AppCompatEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = resultText;
    this.clearText = clearText;
    this.copyText = copyText;
    this.extractText = extractText;
    // The parameters list inputPanel before resultPanel, but each field is assigned by name, so
    // the order makes no difference.
    this.resultPanel = resultPanel;
    this.inputPanel = inputPanel;
    this.inputText = inputText;
  }
}
