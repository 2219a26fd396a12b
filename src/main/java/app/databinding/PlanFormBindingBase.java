/*
 * Holds typed references to a form layout's views for Android data binding: six text inputs, two
 * containers and a submit button, plus a view model. The constructor fixes the view references,
 * and a concrete subclass implements setViewModel to decide how the model is applied.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.EnterPhoneViewModel;

public abstract class PlanFormBindingBase extends ViewDataBinding {

    /**
     * Unlike the view fields, this is not final and starts null, so it can change after
     * construction.
     */
    public EnterPhoneViewModel viewModel;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final LinearLayout formContainer;
    public final RelativeLayout formLayout;
    public final MaterialButton submitButton;

    public PlanFormBindingBase(Object _bindingComponent, View _root, EditText firstNameInput, EditText lastNameInput, EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput, LinearLayout formContainer, RelativeLayout formLayout, MaterialButton submitButton) {
        // The third argument is ViewDataBinding's local field count.
        super(_bindingComponent, _root, 4);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.formContainer = formContainer;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and bound to the views.
     */
    public abstract void setViewModel(EnterPhoneViewModel viewModel);
}
