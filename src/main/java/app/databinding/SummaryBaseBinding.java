/*
 * Declares the views of a plan summary screen, which are a progress submit button, seven text
 * views, three constraint layouts, a linear container and a toolbar, along with a
 * PlanSetupViewModel slot. Each view is fixed once in the constructor. Binding the view model is
 * left to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.plan.PlanSetupViewModel;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class SummaryBaseBinding extends ViewDataBinding {

    /**
     * Public and not final, so it holds whatever was last assigned and is null until then.
     */
    public PlanSetupViewModel viewModel;

    public final ProgressButton submitButton;

    public final TextView headlineTextView;
    public final TextView descriptionTextView;
    public final TextView paymentDetailsTextView;
    public final LinearLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView purchasePriceTextView;
    public final TextView planPaymentsTitleTextView;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout detailsLayout;
    public final TextView termsText;
    public final TextView expiryTextView;
    public final Toolbar toolbar;

    public SummaryBaseBinding(Object dataBindingComponent, View root,
                                 ProgressButton submitButton,
                                 TextView headlineTextView, TextView descriptionTextView, TextView paymentDetailsTextView,
                                 LinearLayout containerLayout, ConstraintLayout contentLayout,
                                 TextView purchasePriceTextView, TextView planPaymentsTitleTextView, ConstraintLayout footerLayout,
                                 ConstraintLayout detailsLayout, TextView termsText, TextView expiryTextView,
                                 Toolbar toolbar) {
        super(root, 4, dataBindingComponent);

        this.submitButton = submitButton;
        this.headlineTextView = headlineTextView;
        this.descriptionTextView = descriptionTextView;
        this.paymentDetailsTextView = paymentDetailsTextView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.purchasePriceTextView = purchasePriceTextView;
        this.planPaymentsTitleTextView = planPaymentsTitleTextView;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.termsText = termsText;
        this.expiryTextView = expiryTextView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete subclass decides how the view model is stored and which views it
     * updates.
     */
    public abstract void setViewModel(PlanSetupViewModel viewModel);
}
