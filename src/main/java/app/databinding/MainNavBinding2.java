/*
 * Holds the inflated root ConstraintLayout and its bottom navigation view, and returns the root as
 * this binding's view; it has no binding expressions or dirty tracking.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainNavBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;

    public MainNavBinding2(ConstraintLayout rootView2, BottomNavigationView bottomNavigation2) {
        this.rootView = rootView2;
        this.bottomNavigation = bottomNavigation2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
