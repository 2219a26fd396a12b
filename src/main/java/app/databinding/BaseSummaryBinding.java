/*
 * Abstract binding for a plan summary row with footer, label, title and value text views and a
 * Plan model that subclasses set through setModel. The static inflate method builds an instance
 * from the item_plan_active layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evnoto.openpay.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lodging.Plan;

public abstract class BaseSummaryBinding extends ViewDataBinding {
  public Plan model;

  public final TextView footerView;

  public final TextView labelView;

  public final TextView titleView;

  public final TextView valueView;

  public BaseSummaryBinding(Object _bindingComponent, View _root,
      TextView footerView, TextView labelView, TextView titleView, TextView valueView) {
    super(_root, 0, _bindingComponent);
    this.footerView = footerView;
    this.labelView = labelView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setModel(Plan model);

    /**
     * DataBindingUtil picks the binding class registered for item_plan_active. If that class is
     * not a BaseSummaryBinding, the implicit cast on return throws ClassCastException.
     */
    public static BaseSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_plan_active, parent, attachToParent);
    }


  public static final int stateFlag = 0;
}
