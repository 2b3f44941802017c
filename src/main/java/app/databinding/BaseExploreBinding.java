/*
 * Holds the explore page's shared views and presenter for a concrete binding; the constructor
 * keeps four of the five views it receives and discards titleImage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvira.dubbing.base.view.Presenter;

public abstract class BaseExploreBinding extends ViewDataBinding {

    public final AppCompatTextView chooseDubberText;
    public final RecyclerView dubberList;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Null until a subclass stores one; ExploreBinding does so for variable id 8 and checks for
     * null on each tap.
     */
    public Presenter presenter;

    public BaseExploreBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView chooseDubberText, RecyclerView dubberList, TabLayout tabLayout, AppCompatImageView titleImage, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.chooseDubberText = chooseDubberText;
        this.dubberList = dubberList;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
