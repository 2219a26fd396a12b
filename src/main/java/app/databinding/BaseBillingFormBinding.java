package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.presentation.profile.ChangePasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class BaseBillingFormBinding extends ViewDataBinding {

    public ChangePasswordViewModel viewModel;
    public final TextInputEditText cardNumberField;
    public final TextInputEditText cardholderField;
    public final TextInputEditText expiryField;
    public final TextView infoView;
    public final TextView summaryView;
    public final Toolbar toolbar;
    public final ProgressButton submitButton;

    public BaseBillingFormBinding(Object obj, View view, TextInputEditText cardNumberField, TextInputEditText cardholderField, TextInputEditText expiryField, TextView infoView, TextView summaryView, Toolbar toolbar, ProgressButton submitButton) {
        super(view, 10, obj);
        this.cardNumberField = cardNumberField;
        this.cardholderField = cardholderField;
        this.expiryField = expiryField;
        this.infoView = infoView;
        this.summaryView = summaryView;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ChangePasswordViewModel changePasswordViewModel);
}
