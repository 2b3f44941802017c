/*
 * Declares the view references and the two variables for the background music chooser layout. The
 * subclass fills the views from its mapped slots through this constructor. Its setVariable assigns
 * mBgm and mPresenter. executeBindings and the click handler then read those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.BgmMusic;
import com.welvira.dubbing.base.view.Presenter;

public abstract class BgmChooseBinding extends ViewDataBinding {
  public final AppCompatTextView cancelText;

  public final AppCompatTextView durationText;

  public final RoundedImageView coverImage;

  public final AppCompatTextView nameText;

  public final TabLayout chooseTab;

  public final ViewPager2 chooseViewPager;

  /**
   * Assigned under variable id 4. A null value clears the texts and hides the info panel on the
   * next binding pass.
   */
  public BgmMusic mBgm;

  /**
   * Assigned under variable id 8 and read only when a click happens, so while it is null, clicks
   * do nothing.
   */
  public Presenter mPresenter;

  /**
   * pageTitle is accepted but not stored. The other six views are kept as final fields.
   */
  public BgmChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelText, AppCompatTextView durationText, RoundedImageView coverImage,
      AppCompatTextView nameText, TabLayout tabLayout, ViewPager2 chooseViewPager,
      RelativeLayout pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.durationText = durationText;
    this.coverImage = coverImage;
    this.nameText = nameText;
    // The tabLayout parameter is stored under the name chooseTab.
    this.chooseTab = tabLayout;
    this.chooseViewPager = chooseViewPager;
  }
}
