/*
 * View binding for the main navigation layout, pairing its LinearLayout root with the bottom
 * navigation view so callers reach it without a lookup; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainNavBinding implements ViewBinding {
  public final BottomNavigationView bottomNavigation;

  public final LinearLayout rootView;

  public MainNavBinding(LinearLayout rootView,
      BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
