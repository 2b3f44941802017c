/*
 * Abstract holder for a tool row's description and title texts and a bound MyTool value. The
 * subclass passes the views in parameter order and sets mTool through its setVariable().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.model.bean.MyTool;

public abstract class MyToolBaseBinding extends ViewDataBinding {
  public final AppCompatTextView descText;

  public final AppCompatTextView titleText;

  /**
   * Only the subclass's executeBindings() reads this field.
   */
  public MyTool mTool;

  public MyToolBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descText, AppCompatTextView titleText,
      AppCompatImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.titleText = titleText;
  }
}
