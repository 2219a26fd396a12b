/*
 * Holds the views of a card billing form (card number, cardholder and expiry inputs, two titles, a
 * toolbar and an update button) and leaves binding of the ChangePasswordViewModel to a subclass.
 * Each view reference is fixed once in the constructor. The view model lives in a protected field
 * that getViewModel returns unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.presentation.profile.ChangePasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class BaseBillingFormBinding extends ViewDataBinding {

    /**
     * Stays null until something assigns it, so getViewModel returns null before then.
     */
    protected ChangePasswordViewModel viewModel;
    public final TextInputEditText cardNumberField;
    public final TextInputEditText cardholderField;
    public final TextInputEditText expiryField;
    public final TextView textViewCardTitle;
    public final TextView textViewTitle;
    public final Toolbar toolbar;
    public final ProgressButton updateButton;

    public BaseBillingFormBinding(Object obj, View view, TextInputEditText cardNumberField, TextInputEditText cardholderField, TextInputEditText expiryField, TextView textViewCardTitle, TextView textViewTitle, Toolbar toolbar, ProgressButton updateButton) {
        super(view, 10, obj);
        this.cardNumberField = cardNumberField;
        this.cardholderField = cardholderField;
        this.expiryField = expiryField;
        this.textViewCardTitle = textViewCardTitle;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.updateButton = updateButton;
    }

    public abstract void setViewModel(ChangePasswordViewModel changePasswordViewModel);

    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }
}
