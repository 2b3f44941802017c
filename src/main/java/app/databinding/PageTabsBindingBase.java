package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.base.view.Presenter;

/**
 * Holds the clear-watermark page's title, scroll view, input field, tab title, TabLayout and ViewPager2,
 * plus the presenter that click handlers read.
 */
public abstract class PageTabsBindingBase extends ViewDataBinding {

    public final AppCompatTextView pageTitle;
    public final NestedScrollView scrollView;
    public final AppCompatEditText unifyInput;
    public final AppCompatTextView tabTitle;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public Presenter mPresenter;

    public PageTabsBindingBase(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView pageTitle, RelativeLayout pageTitleBar, NestedScrollView scrollView, AppCompatEditText inputEdit, AppCompatTextView tabTitle, TabLayout tabLayout, ViewPager2 viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.pageTitle = pageTitle;
        this.scrollView = scrollView;
        this.unifyInput = inputEdit;
        this.tabTitle = tabTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
