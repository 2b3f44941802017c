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
 * must pass them in exactly this order. titleText, list, radioGroup and backIcon become fields.
 */
public abstract class RadioListBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final RecyclerView list;

  public final RadioGroup radioGroup;

  public final AppCompatImageView backIcon;

  public Presenter presenter;

  public RadioListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerIcon, View headerView, AppCompatTextView titleText,
      RecyclerView list, RelativeLayout emptyLayout, AppCompatImageView addIcon,
      AppCompatImageView closeIcon, RadioButton radioOne, RadioButton radioTwo,
      RadioGroup radioGroup, AppCompatImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.list = list;
    this.radioGroup = radioGroup;
    this.backIcon = backIcon;
  }
}
