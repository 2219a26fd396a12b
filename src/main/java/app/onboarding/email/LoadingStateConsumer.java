package app.onboarding.email;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import error.ErrorRenderer;

import viewmodel.StateViewModel;

public final class LoadingStateConsumer implements dp.e_2 {
    // selects which callback this instance stands for
    public final int kind;
    public final SetEmailViewModel viewModel;

    public LoadingStateConsumer(SetEmailViewModel setEmailViewModel, int i) {
        this.kind = i;
        this.viewModel = setEmailViewModel;
    }

    @Override // dp.e_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.setButtonState(ProgressButton.State.LOADING);
                return;
            default: {
                StateViewModel stateViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                stateViewModel.showError(new ErrorState(error), ErrorRenderer.INSTANCE);
                return;
            }
        }
    }
}
