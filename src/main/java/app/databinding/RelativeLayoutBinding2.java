/*
 * Abstract data-binding base exposing a RelativeLayout view and a PlansViewModel variable. The
 * constructor stores the layout a subclass hands in, and setViewModel, which accepts null, is left
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import plans.PlansViewModel;

public abstract class RelativeLayoutBinding2 extends ViewDataBinding {
  // views
  public final RelativeLayout relativeLayout;
  // variables
  public PlansViewModel mViewModel;

  public RelativeLayoutBinding2(Object root, View view, RelativeLayout RelativeLayout) {
    super(view, 3, root);
    this.relativeLayout = RelativeLayout;
  }
  public abstract void setViewModel(@Nullable PlansViewModel viewModel);
}
