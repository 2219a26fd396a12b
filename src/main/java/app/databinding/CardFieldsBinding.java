/*
 * Abstract data-binding base for a card-details form. It holds final references to the layouts and
 * inputs for card number, expiry, a CVV layout, an address-type dropdown, holder name and zip,
 * plus public validator states for each field and an overall validity flag. A concrete subclass
 * implements the setters and does the binding work; this class only stores what its constructor
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.utils.FieldValidator;

public abstract class CardFieldsBinding extends ViewDataBinding {
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout expiryLayout;
    public final TextInputEditText expiryInput;
    public final TextInputLayout cvvLayout;
    public final AppCompatAutoCompleteTextView addressTypeInput;
    public final TextInputLayout holderInputLayout;
    public final TextInputEditText holderInput;
    public final TextInputLayout holderLayout;
    public final TextInputEditText zipInput;
    /**
     * Validator and validity fields start null and are written only through the abstract setters,
     * which the subclass implements.
     */
    public FieldValidator mCardNumberState;
    public FieldValidator mExpiryDateState;
    public FieldValidator mCvvState;
    public Boolean mIsValid;
    public FieldValidator mHolderNameState;
    public FieldValidator mZipCodeState;

    public abstract void setCardNumberState(FieldValidator fieldValidator);

    public abstract void setCvvState(FieldValidator fieldValidator);

    public abstract void setExpiryDateState(FieldValidator fieldValidator);

    public abstract void setHolderNameState(FieldValidator fieldValidator);

    public abstract void setIsValid(Boolean bool);

    public abstract void setZipCodeState(FieldValidator fieldValidator);

    public CardFieldsBinding(Object bindingComponent, View root, TextInputLayout cardNumberLayout, TextInputEditText cardNumberInput, TextInputLayout expiryLayout, TextInputEditText expiryInput, TextInputLayout cvvLayout, AppCompatAutoCompleteTextView addressTypeInput, TextInputLayout holderInputLayout, TextInputEditText holderInput, TextInputLayout holderLayout, TextInputEditText zipInput) {
        // Fifteen is the local field count handed to ViewDataBinding: the number of observable
        // slots this binding can register for change tracking.
        super(bindingComponent, root, 15);
        // Each view is stored exactly as passed in, so callers must supply them in parameter
        // order.
        this.cardNumberLayout = cardNumberLayout;
        this.cardNumberInput = cardNumberInput;
        this.expiryLayout = expiryLayout;
        this.expiryInput = expiryInput;
        this.cvvLayout = cvvLayout;
        this.addressTypeInput = addressTypeInput;
        this.holderInputLayout = holderInputLayout;
        this.holderInput = holderInput;
        this.holderLayout = holderLayout;
        this.zipInput = zipInput;
    }
}
