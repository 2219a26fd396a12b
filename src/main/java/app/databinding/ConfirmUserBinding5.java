/*
 * Keeps references to a form made of a title, a progress button, a container, three input layouts,
 * two editable fields and a message view, along with the view model behind them. Screen code
 * reaches these views through the final fields, while the model reference stays mutable and is set
 * through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ConfirmUserBinding5 extends ViewDataBinding {
    public ConfirmUserViewModel viewModel;
    public final TextView titleView;
    public final ProgressButton continueButton;
    /**
     * Typed only as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    public final View container;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText firstInputField;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText secondInputField;
    /**
     * Unlike the first two layouts, this one has no matching edit-text field here, so its input is
     * reachable only through the layout itself.
     */
    public final TextInputLayout thirdInputLayout;
    public final MaterialTextView messageView;

    public ConfirmUserBinding5(Object component, View root, TextView titleView, ProgressButton continueButton, View container, TextInputLayout firstInputLayout, TextInputEditText firstInputField, TextInputLayout secondInputLayout, TextInputEditText secondInputField, TextInputLayout thirdInputLayout, MaterialTextView messageView) {
        // Seven is the data binding local field count, the number of observable sources this
        // binding watches for changes.
        super(component, root, 7);
        this.titleView = titleView;
        this.continueButton = continueButton;
        this.container = container;
        this.firstInputLayout = firstInputLayout;
        this.firstInputField = firstInputField;
        this.secondInputLayout = secondInputLayout;
        this.secondInputField = secondInputField;
        this.thirdInputLayout = thirdInputLayout;
        this.messageView = messageView;
    }

    /**
     * Only declared here. Storing the model, and any view updates that follow from it, are up to
     * the concrete subclass.
     */
    public abstract void setViewModel(ConfirmUserViewModel viewModel);
}
