package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.base.view.Presenter;

/**
 * View fields for a radio list page. The constructor takes eleven views by position, so callers
 * must pass them in exactly this order. joinText, list, radioGroup and backIcon become fields.
 */
public abstract class RadioListBaseBinding extends ViewDataBinding {
  public final AppCompatTextView joinText;

  public final RecyclerView list;

  public final RadioGroup radioGroup;

  public final AppCompatImageView backIcon;

  public Presenter presenter;

  public RadioListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView joinAll, View joinBroadcast, AppCompatTextView joinText,
      RecyclerView list, RelativeLayout joinTitle, AppCompatImageView joinTitle1,
      AppCompatImageView joinTitle2, RadioButton rbAliPay, RadioButton rbWxPay,
      RadioGroup radioGroup, AppCompatImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinText = joinText;
    this.list = list;
    this.radioGroup = radioGroup;
    this.backIcon = backIcon;
  }
}
