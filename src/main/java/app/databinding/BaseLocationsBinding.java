/*
 * Abstract binding for a brand's locations screen. It holds the brand, header and progress text
 * views and the coordinator layout, plus three bindable values: title, view model and brand
 * details. A subclass implements their setters to store each value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.brandlist.BrandDetailsViewModel;
import app.lodging.BrandDetails;

public abstract class BaseLocationsBinding extends ViewDataBinding {
  public final TextView brandView;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView headerView;

  public final TextView progressView;

  public String title;

  public BrandDetailsViewModel viewModel;

  public BrandDetails brandDetails;

  public BaseLocationsBinding(Object _bindingComponent, View _root,
      TextView brandView, TextView headerView, CoordinatorLayout coordinatorLayout,
      TextView progressView) {
    // One slot fits LocationsBinding, which observes only viewModel.locations, in slot 0.
    super(_root, 1, _bindingComponent);
    this.brandView = brandView;
    this.headerView = headerView;
    this.coordinatorLayout = coordinatorLayout;
    this.progressView = progressView;
  }

  public abstract void setTitle(String title);

  public abstract void setViewModel(BrandDetailsViewModel viewModel);

  public abstract void setBrandDetails(BrandDetails brandDetails);

  /**
   * Hook for re-applying state; LocationsBinding implements it as a no-op.
   */
  public abstract void refreshState();
}
