/*
 * Holds direct references to a layout's title text and progress button, plus a view model. How
 * setting that model affects the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.ui.confirmuser.ConfirmDetailsViewModel;

public abstract class ConfirmActionBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ProgressButton continueButton;
    public ConfirmDetailsViewModel viewModel;

    public ConfirmActionBinding(Object component, View root, TextView titleView, ProgressButton continueButton) {
        // The third argument is the data binding local field count, so this binding tracks two
        // observable sources for change notifications.
        super(component, root, 2);
        this.titleView = titleView;
        this.continueButton = continueButton;
    }

    /**
     * Concrete subclasses define what assigning the model does. The viewModel field is not final,
     * so it can be replaced after construction.
     */
    public abstract void setViewModel(ConfirmDetailsViewModel viewModel);
}
