/*
 * Abstract binding base holding seven views fixed once by the constructor, plus fields for a
 * PlanTiersViewModel and a UserDashboard whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.lodging.UserDashboard;
import app.plan.PlanTiersViewModel;

public abstract class ProgressButtonBinding2 extends ViewDataBinding {


    public final MaterialButton actionButton;
    public final TextView footerText;
    public final TextView hintText;
    public final Toolbar toolbar;
    public final ProgressButton submitButton;
    public final TextView subtitleText;
    public final TextView termsAndConditionsLabel;
    /**
     * Stays null unless assigned; getViewModel returns it unchanged, so callers must allow for
     * null.
     */
    public PlanTiersViewModel viewModel;
    public UserDashboard summaryModel;

    public ProgressButtonBinding2(Object _bindingComponent, View _root, ProgressButton submitButton, MaterialButton actionButton, TextView termsAndConditionsLabel, TextView subtitleText, Toolbar toolbar, TextView footerText, TextView hintText) {
        // Passes the root, the count 1 and the binding component to the base constructor; every
        // view field is final and fixed from here on.
        super(_root, 1, _bindingComponent);
        this.submitButton = submitButton;
        this.actionButton = actionButton;
        this.termsAndConditionsLabel = termsAndConditionsLabel;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.hintText = hintText;

    }

    public abstract void setViewModel(PlanTiersViewModel viewModel);

    public PlanTiersViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setSummary(UserDashboard summaryModel);


}
