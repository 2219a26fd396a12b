/*
 * Clears one busy flag on the confirm-user view model. Kind 0 sets validating to false and any
 * other kind sets submitting to false. These undo the true values that kinds 1 and 6 of
 * ConfirmUserActionConsumer set.
 */
package app.ui.confirmuser;

import callbacks.Callback;
import com.evnoto.openpay.presentation.onboarding.confirmuser.BaseConfirmUserViewModel;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;

public final class ConfirmUserAction implements Callback {
    public final BaseConfirmUserViewModel viewModel;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    /**
     * The view model is held as its base type, so the flags changed are the ones
     * BaseConfirmUserViewModel declares.
     */
    public ConfirmUserAction(ConfirmUserViewModel confirmUserViewModel, int i) {
        this.kind = i;
        this.viewModel = confirmUserViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                viewModel.validating.setValue(Boolean.FALSE);
                return;
            }
            default: {
                BaseConfirmUserViewModel viewModel = this.viewModel;
                viewModel.submitting.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
