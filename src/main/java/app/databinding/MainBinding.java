/*
 * Holds a main screen's root ConstraintLayout and bottom navigation view as final fields set once
 * in the constructor, plus a public presenter variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvira.dubbing.base.view.Presenter;

public abstract class MainBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;
    public final BottomNavigationView navigation;

    /**
     * The view arguments arrive already resolved, and rootView and navigation are assigned only
     * after the superclass constructor has run.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ConstraintLayout rootView
                , FrameLayout contentLayout
                , BottomNavigationView navigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.navigation = navigation;
    }

    // variables
    public Presenter mPresenter;
}
