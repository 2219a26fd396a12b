/*
 * Dispatches one callback by kind. Kind 0 puts the owning presenter into a loading state. Any
 * other kind treats the received value as a Throwable and puts the presenter into an error state.
 */
package app.rx.handlers;

import app.ui.verify.ErrorSnackbarHandler;
import app.ui.verify.LoadingStateHandler;
import callbacks.Consumer2;
import viewmodel.StateViewModel;

public final class ResultConsumer implements Consumer2 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;
    public final ProcessingPresenter owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                StateViewModel viewModel = this.owner;
                // The received value is ignored here, so only the kind decides that the loading
                // state is set.
                viewModel.setState(new LoadingState(true), LoadingStateHandler.instance);
                return;
            }
            default: {
                StateViewModel viewModel = this.owner;
                Throwable th = (Throwable) obj;
                viewModel.setState(new ErrorState(th), ErrorSnackbarHandler.instance);
                return;
            }
        }
    }

    public ResultConsumer(ProcessingPresenter processingPresenter, int i) {
        this.kind = i;
        this.owner = processingPresenter;
    }
}
