package app.home.plan;

import androidx.lifecycle.MutableLiveData;

import api.ApiException2;
import api.ApiResult;
import errors.Failures;
import logging.Logger2;
import rx.Consumer2;

public final class PlanErrorConsumer implements Consumer2 {
    public final int kind;
    public final PlanViewModel viewModel;

    public PlanErrorConsumer(PlanViewModel planViewModel, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel;
    }

    @Override // rx.Consumer2
    public final void accept(Object data) {
        switch (this.kind) {
            case 0:
                PlanViewModel viewModel = this.viewModel;
                Throwable th = (Throwable) data;
                Logger2.error(th);
                if (!(th instanceof ApiException2) || !(((ApiException2) th).exception instanceof ApiResult.Error)) {
                    MutableLiveData<PlanViewModel.ViewState> uiState = viewModel.uiStateSource;
                    uiState.postValue(new PlanViewModel.ViewState.ErrorState(Failures.fromThrowable(th)));
                    return;
                }
                viewModel.paymentResultSource.setValue(new PlanViewModel.PaymentResult2.ErrorResult(Failures.fromThrowable(th)));
                return;
            default:
                PlanViewModel viewModel2 = this.viewModel;
                viewModel2.eventsChannel.postValue(PlanViewModel.PlanEvent.Reset.INSTANCE);
                return;
        }
    }
}
