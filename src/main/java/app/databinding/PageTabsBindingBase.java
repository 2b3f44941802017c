/*
 * Stores six of the seven views passed to its constructor in final fields and exposes a presenter
 * field that starts null and can be reassigned; pageTitle is accepted but dropped.
 */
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
 * Holds the clear-watermark page's clear and parse texts, scroll view, input field, TabLayout and
 * ViewPager2, plus the presenter that click handlers read.
 */
public abstract class PageTabsBindingBase extends ViewDataBinding {

    public final AppCompatTextView clearText;
    public final NestedScrollView scrollView;
    public final AppCompatEditText unifyInput;
    public final AppCompatTextView parseText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Not final and null until assigned, so any code that reads it must allow for a missing
     * presenter.
     */
    public Presenter mPresenter;

    /**
     * Parameters are positional, and clearText and parseText share a type, so swapping them at the
     * call site still compiles and puts each text in the other's field.
     */
    public PageTabsBindingBase(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView clearText, RelativeLayout pageTitle, NestedScrollView scrollView, AppCompatEditText unifyInput, AppCompatTextView parseText, TabLayout tabLayout, ViewPager2 viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.clearText = clearText;
        this.scrollView = scrollView;
        this.unifyInput = unifyInput;
        this.parseText = parseText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
