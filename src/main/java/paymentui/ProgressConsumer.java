/*
 * Callback that drives a signup view model's progress button from reactive events, with behaviour
 * chosen by the kind given at construction. Kind 0 sets the button to LOADING when its value
 * arrives. Kind 1 and any other kind take a throwable, first set the button back to ENABLED and
 * then show a snackbar: a failure snackbar for kind 1, an error snackbar otherwise. Every change
 * goes through setState with the handler instance matching its action.
 */
package paymentui;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import results.ErrorResult;

import callbacks.Consumer2;

import runtime.NullChecks;

import viewmodel.StateViewModel;

import app.signup.handlers.ButtonStateHandler;

import app.signup.handlers.ErrorSnackbarHandler;

public final class ProgressConsumer implements Consumer2 {

    public final int kind;
    public final SignupViewModel owner;

    public ProgressConsumer(SignupViewModel signupViewModel, int kind) {
        this.kind = kind;
        this.owner = signupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StateViewModel this$0 = this.owner;
                ErrorResult result = (ErrorResult) obj;
                NullChecks.checkParameter(this$0, "this$0");
                this$0.setState(new ButtonStateAction(ProgressButton.ButtonState.LOADING), ButtonStateHandler.instance);
                return;
            case 1:
                StateViewModel viewModel = this.owner;
                Throwable it = (Throwable) obj;
                NullChecks.checkParameter(viewModel, "this$0");
                // Only kind 1 rejects a null throwable up front; the default branch passes it to
                // the snackbar action unchecked.
                NullChecks.checkValue(it, "it");
                viewModel.setState(new ButtonStateAction(ProgressButton.ButtonState.ENABLED), ButtonStateHandler.instance);
                viewModel.setState(new FailureSnackbarAction(it), app.signup.handlers.FailureSnackbarHandler.instance);
                return;
            default:
                StateViewModel stateViewModel = this.owner;
                Throwable throwable = (Throwable) obj;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the view model is null, like checkParameter in the other branches.
                stateViewModel.getClass();
                stateViewModel.setState(new ButtonStateAction(ProgressButton.ButtonState.ENABLED), ButtonStateHandler.instance);
                stateViewModel.setState(new ErrorSnackbarAction(throwable), ErrorSnackbarHandler.instance);
                return;
        }
    }
}
