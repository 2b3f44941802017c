/*
 * Holds the icon, tab strip and pager of a tabbed page, plus a public presenter field. The
 * constructor copies the view arguments once the base setup is done.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.base.view.Presenter;

public abstract class ChooseTabBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TabLayout chooseTab;

  public final ViewPager2 viewPager;

  /**
   * A plain public field with no notification logic, so assigning it does not mark anything dirty.
   */
  public Presenter presenter;

  /**
   * pageTitle is accepted but not stored; only the icon, tabs and pager become fields.
   */
  public ChooseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TabLayout tabLayout, ViewPager2 viewPager,
      RelativeLayout pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.chooseTab = tabLayout;
    this.viewPager = viewPager;
  }
}
