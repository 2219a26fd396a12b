/*
 * Declares the view fields of the item_plan_payment_period layout: five text views, a container
 * and a bindable PaymentPeriodItem. inflate builds a concrete binding through DataBindingUtil, and
 * the abstract setter leaves it to subclasses to apply the item to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plan.PaymentPeriodItem;
import com.evnoto.openpay.R;

public abstract class ConfirmUserBinding4 extends ViewDataBinding {
    public static final int BINDING_MODE;
    public final ConstraintLayout container;
    public final TextView hintText;
    public final TextView labelText;

    @Bindable
    public PaymentPeriodItem viewModel;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    static {
        BINDING_MODE = 0;
    }

    /** item_plan_payment_period: a payment of the plan period picked on the plan type screen. */
    public static ConfirmUserBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout and returns its binding. With attachToParent true, the inflated root
        // is added to parent. The layout's binding class must extend ConfirmUserBinding4, or the
        // returned value fails the cast.
        return DataBindingUtil.inflate(inflater, R.layout.item_plan_payment_period, parent, attachToParent);
    }

    public abstract void setConfirmUserViewModel(@Nullable PaymentPeriodItem confirmUserViewModel);

    /**
     * Callers must pass the views in this order, title through hint and then the container. The 0
     * given to super means this base observes no local fields of its own.
     */
    public ConfirmUserBinding4(Object _bindingComponent, View _root, TextView titleText2, TextView subtitleText2, TextView valueText2, TextView labelText2, TextView hintText2, ConstraintLayout container2) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.valueText = valueText2;
        this.labelText = labelText2;
        this.hintText = hintText2;
        this.container = container2;
    }
}
