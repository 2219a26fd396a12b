/*
 * Abstract data-binding base for a form with a toolbar, two TextViews, a text input field, a
 * spinner and a ProgressButton, plus the request-user-deletion view model it binds. Subclasses
 * implement setViewModel and carry out the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.presentation.profile.RequestUserDeletionViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ToolbarSpinnerBinding extends ViewDataBinding {

    public ToolbarSpinnerBinding(Object bindingComponent, View root, TextView primaryTextView, TextView secondaryTextView, TextInputEditText inputField, AppCompatSpinner spinner, ProgressButton submitButton, Toolbar toolbar) {
        super(root, 2, bindingComponent);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.inputField = inputField;
        this.spinner = spinner;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public final TextView primaryTextView;
    @NonNull

    public final TextView secondaryTextView;
    @NonNull

    public final TextInputEditText inputField;
    @NonNull

    public final AppCompatSpinner spinner;
    @NonNull

    public final ProgressButton submitButton;
    @NonNull

    public final Toolbar toolbar;

    /**
     * Set through setViewModel so the implementation can flag the change and rebind; reading it
     * directly gives the last value set.
     */
    public RequestUserDeletionViewModel viewModel;

    public abstract void setViewModel(@Nullable RequestUserDeletionViewModel viewModel);

}
