/*
 * Abstract data-binding base that holds the message TextView, exposed as terms, and a
 * PlanListViewModel field, leaving the view-model setter to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.PlanListViewModel;

public abstract class StatusBinding2 extends ViewDataBinding {

  public final TextView terms;

  public PlanListViewModel mViewModel;

  public StatusBinding2(Object _bindingComponent, View _root, TextView messageView) {
    super(_root, 1, _bindingComponent);
    this.terms = messageView;
  }

  public abstract void setViewModel(PlanListViewModel ViewModel);
}
