/*
 * Abstract holder for a profile action's icon and name views and a bound ProfileAction value. The
 * subclass supplies the views in parameter order and sets mProfileAction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.model.bean.ProfileAction;

public abstract class ProfileActionBaseBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView nameText;

  /**
   * Written in setVariable() and read on the next binding pass.
   */
  public ProfileAction mProfileAction;

  public ProfileActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
  }
}
