/*
 * Callback for a signup view model whose behaviour depends on kind. Kind 0 handles a throwable by
 * setting the progress button to ENABLED and showing a failure snackbar. Any other kind receives a
 * UserAccountState, ignores its contents and navigates to a FragmentNavAction built from the view
 * model's email and the value 2.
 */
package paymentui;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.identity.FragmentNavAction;

import account.state.UserAccountState;

import app.signup.handlers.ButtonStateHandler;

import app.signup.handlers.FailureSnackbarHandler;

import callbacks.Consumer2;

import runtime.NullChecks;

import viewmodel.StateViewModel;

public final class ResultConsumer implements Consumer2 {

    public final int kind;
    public final SignupViewModel owner;

    public ResultConsumer(SignupViewModel signupViewModel, int kind) {
        this.kind = kind;
        this.owner = signupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StateViewModel stateViewModel = this.owner;
                Throwable throwable = (Throwable) obj;
                // getClass() here only throws NullPointerException if the view model is null.
                stateViewModel.getClass();
                stateViewModel.setState(new ButtonStateAction(ProgressButton.ButtonState.ENABLED), ButtonStateHandler.instance);
                stateViewModel.setState(new FailureSnackbarAction(throwable), FailureSnackbarHandler.instance);
                return;
            default:
                SignupViewModel this$0 = this.owner;
                UserAccountState userAccountState = (UserAccountState) obj;
                NullChecks.checkParameter(this$0, "this$0");
                // Navigation happens for every account state received; a value that is not a
                // UserAccountState fails at the cast above.
                this$0.liveNavigator.navigate(new FragmentNavAction(this$0.email, 2));
                return;
        }
    }
}
