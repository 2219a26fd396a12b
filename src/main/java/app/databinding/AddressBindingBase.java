package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.payment2.PaymentCard;

/** The billing address block of a saved card (layout_billing_address), its fields bound from the card. */
public abstract class AddressBindingBase extends ViewDataBinding {
    public final TextInputEditText suburbInput;
    public final TextInputEditText postcodeInput;
    public final TextInputEditText streetInput;
    public PaymentCard formData;

    public AddressBindingBase(Object bindingComponent, View root, TextInputEditText suburbInput, TextInputEditText postcodeInput,
            TextInputEditText streetInput) {
        super(bindingComponent, root, 0);
        this.suburbInput = suburbInput;
        this.postcodeInput = postcodeInput;
        this.streetInput = streetInput;
    }

    public abstract void setFormData(PaymentCard formData);
}
