/*
 * Holds a toolbar and a progress submit button for a screen backed by RequestUserDataViewModel,
 * and leaves storing and applying that model to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.presentation.profile.RequestUserDataViewModel;

import com.evnoto.openpay.presentation.widget.ProgressButton;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final Toolbar toolbar;

    /**
     * Public and mutable; null until some code assigns it.
     */
    public RequestUserDataViewModel viewModel;

    public ToolbarBinding2(Object bindingComponent, View root, ProgressButton submitButton, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RequestUserDataViewModel viewModel);


}
