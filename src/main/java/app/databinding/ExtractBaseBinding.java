/*
 * Abstract holder for an extract page's back icon, tabs, tutorial text and pager, plus a Presenter
 * variable. The subclass passes the views in parameter order, and mPresenter is written by the
 * subclass's setVariable().
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ExtractBaseBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final TabLayout tabs;

  public final AppCompatTextView tutorialText;

  public final ViewPager2 pager;

  /**
   * Read at click time by the subclass's click handler, so it may be replaced after binding.
   */
  public Presenter mPresenter;

  public ExtractBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, TabLayout tabs, AppCompatTextView tutorialText,
      ViewPager2 pager, RelativeLayout pageTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.tabs = tabs;
    this.tutorialText = tutorialText;
    this.pager = pager;
  }
}
