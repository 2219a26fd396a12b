package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import binding.RootProvider;

public final class MainNavBinding implements RootProvider {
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
