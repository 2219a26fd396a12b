package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.utils.FieldValidator;

public abstract class CardFieldsBinding extends ViewDataBinding {
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cvvInput;
    public final TextInputLayout cvvLayout;
    public final AppCompatAutoCompleteTextView dropDownHolderType;
    public final TextInputLayout expiryDateLayout;
    public final TextInputEditText holderNameInput;
    public final TextInputLayout holderNameLayout;
    public FieldValidator mCardNumberState;
    public FieldValidator mExpiryDateState;
    public FieldValidator mCvvState;
    public Boolean mIsValid;
    public FieldValidator mHolderNameState;
    public FieldValidator mZipCodeState;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;

    public abstract void setCardNumberState(FieldValidator fieldValidator);

    public abstract void setCvvState(FieldValidator fieldValidator);

    public abstract void setExpiryDateState(FieldValidator fieldValidator);

    public abstract void setHolderNameState(FieldValidator fieldValidator);

    public abstract void setIsValid(Boolean bool);

    public abstract void setZipCodeState(FieldValidator fieldValidator);

    public CardFieldsBinding(Object bindingComponent, View root, TextInputLayout cardNumberLayout2, TextInputEditText cardNumberInput2, TextInputLayout zipLayout2, TextInputEditText cvvInput2, TextInputLayout cvvLayout2, AppCompatAutoCompleteTextView dropDownHolderType2, TextInputLayout expiryDateLayout2, TextInputEditText holderNameInput2, TextInputLayout holderNameLayout2, TextInputEditText zipInput2) {
        super(root, 15, bindingComponent);
        this.cardNumberLayout = cardNumberLayout2;
        this.cardNumberInput = cardNumberInput2;
        this.zipLayout = zipLayout2;
        this.cvvInput = cvvInput2;
        this.cvvLayout = cvvLayout2;
        this.dropDownHolderType = dropDownHolderType2;
        this.expiryDateLayout = expiryDateLayout2;
        this.holderNameInput = holderNameInput2;
        this.holderNameLayout = holderNameLayout2;
        this.zipInput = zipInput2;
    }
}
