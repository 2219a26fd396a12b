/*
 * Base binding for a payment details layout, holding a title, a subtitle, a footer text view and
 * an included customer-card binding. It also keeps the PaymentDetailsViewModel that subclasses
 * store in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import payments.PaymentDetailsViewModel;

public abstract class RetailerBaseBinding extends ViewDataBinding {



    // Views

    public final IconTitleBinding customerCardBinding;

    public final TextView footerView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Written by the subclass's setViewModel and read on every executeBindings pass.
     */
    public PaymentDetailsViewModel viewModel;

    public RetailerBaseBinding(
            final Object component,
            final View root,
            final TextView titleView,
            final TextView subtitleView,
            final IconTitleBinding customerCard,
            final TextView footerView) {


        // Declares six observable local fields, which matches onFieldChange cases 0 to 5 in
        // RetailerBindingImpl.
        super(root, 6, component);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        customerCardBinding = customerCard;
        this.footerView = footerView;
    }

    public abstract void setViewModel(PaymentDetailsViewModel viewModel);

}
