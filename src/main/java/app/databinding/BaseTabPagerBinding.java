/*
 * Base holding the tab-and-pager page's icon, tab strip, pager and presenter for a concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.base.view.Presenter;

public abstract class BaseTabPagerBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TabLayout templatesTab;
    public final ViewPager2 viewPager;

    /**
     * Set by the subclass through variable id 8. Any code reading it must allow for null.
     */
    public Presenter mPresenter;

    /**
     * pageTitle is accepted and dropped, and the tabLayout argument is kept under the name
     * templatesTab, so callers reach it only through that field.
     */
    public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout pageTitle, AppCompatImageView iconView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        templatesTab = tabLayout;
        this.viewPager = viewPager;
    }
}
