/*
 * Declares the view fields and two bindable variables for a payment form binding; a concrete
 * subclass implements the two setters. The constructor only stores the views passed in and hands
 * the root and binding component to ViewDataBinding, so every view field is fixed once the binding
 * is built.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.payment2.PaymentCard;
import app.presentation.profile.SetDefaultCardViewModel;

public abstract class PaymentFormBinding extends ViewDataBinding {
    @NonNull
    public final AddressBindingBase contentLayout;
    @NonNull
    public final RelativeLayout isDefaultContainer;
    /**
     * Declared as a plain public field; assigning it directly runs none of the code in the
     * subclass's setter implementations.
     */
    @Bindable
    public app.payment2.PaymentCard formViewModel;
    @Bindable
    public app.presentation.profile.SetDefaultCardViewModel summaryViewModel;
    @NonNull
    public final TextInputEditText inputEditTextEmail;
    @NonNull
    public final TextInputEditText inputEditTextPhone;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final Toolbar toolbar;

    public abstract void setFormViewModel(@Nullable PaymentCard formViewModel);

    public abstract void setSummaryViewModel(@Nullable SetDefaultCardViewModel summaryViewModel);

    public PaymentFormBinding(Object _bindingComponent, View _root, AddressBindingBase contentLayout2, TextInputEditText inputEditTextEmail2, TextInputEditText inputEditTextPhone2, ConstraintLayout rootLayout2, ProgressButton submitButton2, TextInputEditText nameInput2, RelativeLayout helperLayout2, Switch toggleSwitch2, TextView textViewSubtitleRecap2, Toolbar toolbar2) {
        super(_root, 3, _bindingComponent);
        this.contentLayout = contentLayout2;
        this.inputEditTextEmail = inputEditTextEmail2;
        this.inputEditTextPhone = inputEditTextPhone2;
        this.rootLayout = rootLayout2;
        this.submitButton = submitButton2;
        this.nameInput = nameInput2;
        // Parameter and field names differ here: helperLayout2 is stored as isDefaultContainer.
        this.isDefaultContainer = helperLayout2;
        this.toggleSwitch = toggleSwitch2;
        // textViewSubtitleRecap2 is stored as title, not under a field that carries its own name.
        this.title = textViewSubtitleRecap2;
        this.toolbar = toolbar2;
    }
}
