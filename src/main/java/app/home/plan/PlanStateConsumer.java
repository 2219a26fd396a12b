package app.home.plan;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import account.PaymentSubmitResult;
import account.ThreeDSecureDetails;
import eventbus.CreationEvent;
import app.payment.PlanOption;
import app.payment.PlanOptionsDetails;
import plancreation.PlanNavAction;
import rx.Consumer2;

public final class PlanStateConsumer implements Consumer2 {
    public final int kind;
    public final PlanViewModel viewModel;

    public PlanStateConsumer(PlanViewModel planViewModel, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel;
    }

    @Override // rx.Consumer2
    public final void accept(Object data) {
        switch (this.kind) {
            case 0:
                PlanViewModel viewModel = this.viewModel;
                viewModel.uiStateSource.postValue(PlanViewModel.ViewState.ReadyState.INSTANCE);
                return;
            case 1:
                PlanViewModel viewModel2 = this.viewModel;
                PaymentSubmitResult paymentSubmitResult = (PaymentSubmitResult) data;
                ThreeDSecureDetails threeDSecureDetails = paymentSubmitResult.threeDSecure;
                if (threeDSecureDetails == null || threeDSecureDetails.status != 1) {
                    viewModel2.navigationEvents.send(new PlanNavAction(paymentSubmitResult.planId, 0));
                    viewModel2.paymentResultSource.setValue(PlanViewModel.PaymentResult2.Completed.INSTANCE);
                    viewModel2.appEventBus.send(CreationEvent.INSTANCE);
                    return;
                }
                viewModel2.paymentResultSource.setValue(new PlanViewModel.PaymentResult2.ThreeDSecureRequired(threeDSecureDetails.redirectUrl, threeDSecureDetails.payload));
                return;
            default:
                PlanViewModel viewModel3 = this.viewModel;
                PlanOptionsDetails planOptionsDetails = (PlanOptionsDetails) data;
                LocalDate minDate = planOptionsDetails.nextPaymentMinDate;
                viewModel3.savedStateHandle.set(minDate, "key_next_payment_min_date");
                LocalDate maxDate = planOptionsDetails.nextPaymentMaxDate;
                viewModel3.savedStateHandle.set(maxDate, "key_next_payment_max_date");
                List<PlanOption> list = planOptionsDetails.plans;
                if (!(list == null || list.isEmpty())) {
                    viewModel3.savedStateHandle.set(list, "key_all_plan_list");
                    PlanOption current = viewModel3.selectedPlanSource.getValue();
                    Long valueOf = current != null ? Long.valueOf(current.planOptionId) : null;
                    // Look up the previously selected plan in the refreshed list
                    PlanOption match = null;
                    Iterator<PlanOption> it = list.iterator();
                    while (it.hasNext()) {
                        PlanOption next = it.next();
                        if (valueOf != null && next.planOptionId == valueOf.longValue()) {
                            match = next;
                            break;
                        }
                    }
                    if (match != null) {
                        PlanOption selected = viewModel3.prepareSelectedPlan(match);
                        viewModel3.savedStateHandle.set(selected, "key_selected_plan");
                    }
                }
                viewModel3.eventsChannel.postValue(PlanViewModel.PlanEvent.PlansLoaded.INSTANCE);
                return;
        }
    }
}
