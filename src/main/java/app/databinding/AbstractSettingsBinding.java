package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cardentry.CreditCardFormViewModel;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final HeaderBinding headerBinding;
    public final ProgressButton loginButton;
    public final Switch rememberSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public CreditCardFormViewModel viewModel;

    public abstract void setViewModel(CreditCardFormViewModel viewModel);

    public AbstractSettingsBinding(Object bindingComponent, View root, HeaderBinding headerBinding,
        ProgressButton loginButton, Switch rememberSwitch, TextView titleText, TextView subtitleText) {
        super(root, 3, bindingComponent);
        this.headerBinding = headerBinding;
        this.loginButton = loginButton;
        this.rememberSwitch = rememberSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
