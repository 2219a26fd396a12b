/*
 * Base binding for a card-entry screen. It exposes a nested CardFieldsBinding for the card fields,
 * a continue ProgressButton, a same-as-residential Switch with its label, a title and the
 * CreditCardFormViewModel. Subclasses implement setViewModel; getViewModel returns mViewModel,
 * which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cardentry.CreditCardFormViewModel;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    /**
     * A child binding: the card field views are reached through it, not through fields of this
     * class.
     */
    public final CardFieldsBinding headerBinding;
    public final ProgressButton continueButton;
    public final Switch sameAsResidentialSwitch;
    public final TextView sameAsResidentialText;
    public final TextView titleTextView;
    public CreditCardFormViewModel mViewModel;

    public abstract void setViewModel(CreditCardFormViewModel viewModel);

    public CreditCardFormViewModel getViewModel() {
        return mViewModel;
    }

    public AbstractSettingsBinding(Object bindingComponent, View root, CardFieldsBinding headerBinding,
        ProgressButton continueButton, Switch sameAsResidentialSwitch, TextView sameAsResidentialText, TextView titleTextView) {
        super(root, 3, bindingComponent);
        this.headerBinding = headerBinding;
        this.continueButton = continueButton;
        this.sameAsResidentialSwitch = sameAsResidentialSwitch;
        this.sameAsResidentialText = sameAsResidentialText;
        this.titleTextView = titleTextView;
    }
}
