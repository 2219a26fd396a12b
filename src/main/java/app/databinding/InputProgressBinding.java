/*
 * Abstract data-binding base for an input form. It holds a LinearLayout root containing a Material
 * text input layout, its edit field and a ProgressButton, plus the add-voucher view model.
 * Subclasses implement setViewModel and do the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.promocode.voucher.AddVoucherViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class InputProgressBinding extends ViewDataBinding {

    public InputProgressBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextInputLayout inputLayout, TextInputEditText inputField, ProgressButton submitButton) {
        // The 4 matches the four LiveData slots, 0 to 3, that the voucher implementation registers
        // through updateLiveDataRegistration.
        super(root, 4, bindingComponent);
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.submitButton = submitButton;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull

    public final TextInputLayout inputLayout;
    @NonNull

    public final TextInputEditText inputField;
    @NonNull

    public final ProgressButton submitButton;

    /**
     * Assign through setViewModel so the implementation flags the change and requests a rebind.
     */
    public AddVoucherViewModel viewModel;

    public abstract void setViewModel(@Nullable AddVoucherViewModel viewModel);

}
