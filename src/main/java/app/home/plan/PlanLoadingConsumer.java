package app.home.plan;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import api.ApiResult;
import errors.Failures;
import rx.Consumer2;

import java.io.IOException;

public final class PlanLoadingConsumer implements Consumer2 {
    public final int kind;
    public final PlanViewModel viewModel;

    public PlanLoadingConsumer(PlanViewModel planViewModel, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel;
    }

    @Override // rx.Consumer2
    public final void accept(Object data) {
        int kind = this.kind;
        if (kind == 0) {
            PlanViewModel viewModel = this.viewModel;
            viewModel.progressButtonState.postValue(ProgressButton.ButtonState.LOADING);
        } else if (kind != 1) {
            PlanViewModel viewModel2 = this.viewModel;
            Throwable th = (Throwable) data;
            viewModel2.eventsChannel.postValue(new PlanViewModel.PlanEvent.ErrorEvent(Failures.fromThrowable(th)));
        } else {
            PlanViewModel viewModel3 = this.viewModel;
            Throwable th2 = (Throwable) data;
            if (th2 instanceof IOException) {
                viewModel3.paymentResultSource.setValue(new PlanViewModel.PaymentResult2.ErrorResult(ApiResult.NoInternet.INSTANCE));
                return;
            }
            viewModel3.paymentResultSource.setValue(new PlanViewModel.PaymentResult2.ErrorResult(Failures.fromThrowable(th2)));
        }
    }
}
