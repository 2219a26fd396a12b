/*
 * Consumer whose kind, fixed at construction, selects its action: it either puts the email view
 * model's button into the loading state or wraps a received error in a SetEmailError state
 * rendered by ErrorRenderer.
 */
package app.onboarding.email;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import error.ErrorRenderer;
import io.reactivex.functions.Consumer;

import viewmodel.StateViewModel;

public final class LoadingStateConsumer implements Consumer {
    // selects which callback this instance stands for
    public final int kind;
    public final SetEmailViewModel viewModel;

    public LoadingStateConsumer(SetEmailViewModel setEmailViewModel, int i) {
        this.kind = i;
        this.viewModel = setEmailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 ignores the emitted value and only switches the button to loading.
            case 0:
                this.viewModel.updateButtonState(ProgressButton.ButtonState.LOADING);
                return;
            // Every other kind casts the value to Throwable, so a value that is not a Throwable
            // fails here.
            default: {
                StateViewModel stateViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                stateViewModel.setState(new SetEmailError(error), ErrorRenderer.INSTANCE);
                return;
            }
        }
    }
}
