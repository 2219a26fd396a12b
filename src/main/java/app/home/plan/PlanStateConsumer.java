/*
 * Success handler for plan selection, chosen by kind. Kind 0 posts the ready screen state. Kind 1
 * handles a submitted plan, either finishing it or passing on 3-D Secure details. Other kinds
 * store fetched plan option details under saved-state keys, re-select the previously chosen plan
 * by id, and post PlansLoaded.
 */
package app.home.plan;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import account.ThreeDSecureDetails;
import app.account3.SubmitPlanResult;
import java.util.ArrayList;
import eventbus.CreationEvent;
import app.payment.PlanOption;
import app.payment.PlanOptionsDetails;
import plancreation.PlanNavAction;
import io.reactivex.functions.Consumer;

public final class PlanStateConsumer implements Consumer {
    public final int kind;
    public final PlanSelectionViewModel viewModel;

    public PlanStateConsumer(PlanSelectionViewModel planViewModel, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel;
    }

    @Override
    public final void accept(Object data) {
        switch (this.kind) {
            case 0:
                PlanSelectionViewModel viewModel = this.viewModel;
                viewModel.uiStateSource.postValue(PlanSelectionViewModel.ViewState.ReadyState.INSTANCE);
                return;
            case 1:
                PlanSelectionViewModel viewModel2 = this.viewModel;
                SubmitPlanResult paymentSubmitResult = (SubmitPlanResult) data;
                ThreeDSecureDetails threeDSecureDetails = paymentSubmitResult.threeDSecure;
                // Only 3-D Secure details with status 1 take the second path; null details or any
                // other status count as complete.
                if (threeDSecureDetails == null || threeDSecureDetails.status != 1) {
                    // Completion navigates with the plan id, marks the payment result Completed,
                    // then sends CreationEvent on the app event bus, in that order.
                    viewModel2.navigator.navigate(new PlanNavAction(paymentSubmitResult.planId, 0));
                    viewModel2.paymentResultSource.setValue(PlanSelectionViewModel.PaymentResult2.Completed.INSTANCE);
                    viewModel2.appEventBus.sendEvent(CreationEvent.INSTANCE);
                    return;
                }
                // This path only publishes the payment intent id and client secret, with no
                // navigation and no event sent.
                viewModel2.paymentResultSource.setValue(new PlanSelectionViewModel.PaymentResult2.ThreeDSecure(threeDSecureDetails.paymentIntentId, threeDSecureDetails.clientSecret));
                return;
            default:
                PlanSelectionViewModel viewModel3 = this.viewModel;
                PlanOptionsDetails planOptionsDetails = (PlanOptionsDetails) data;
                LocalDate minDate = planOptionsDetails.getFirstInstalmentMinDate();
                // The minimum and maximum dates are stored even when they are null or the plan
                // list is empty.
                viewModel3.savedStateHandle.set("key_next_payment_min_date", minDate);
                LocalDate maxDate = planOptionsDetails.getFirstInstalmentMaxDate();
                viewModel3.savedStateHandle.set("key_next_payment_max_date", maxDate);
                List<PlanOption> list = planOptionsDetails.getPlanOptions();
                // A null or empty list leaves the stored plan list and selection as they were, but
                // PlansLoaded is still posted below.
                if (!(list == null || list.isEmpty())) {
                    // A new ArrayList is stored, so the saved value is a separate list object from
                    // the one in the details.
                    viewModel3.savedStateHandle.set("key_all_plan_list", new ArrayList<>(list));
                    PlanOption current = viewModel3.selectedPlanSource.getValue();
                    // When nothing is selected the id is null, the loop never matches, and no
                    // selection is written.
                    Long valueOf = current != null ? Long.valueOf(current.getPlanOptionId()) : null;
                    // Look up the previously selected plan in the refreshed list
                    PlanOption match = null;
                    Iterator<PlanOption> it = list.iterator();
                    while (it.hasNext()) {
                        PlanOption next = it.next();
                        // The first option with an equal id wins; for example, with previous id 42
                        // and refreshed ids 7, 42, the second entry is picked.
                        if (valueOf != null && next.getPlanOptionId() == valueOf.longValue()) {
                            match = next;
                            break;
                        }
                    }
                    if (match != null) {
                        // What is stored is the result of withAdjustedDates, not the raw list
                        // entry.
                        PlanOption selected = viewModel3.withAdjustedDates(match);
                        viewModel3.savedStateHandle.set("key_selected_plan", selected);
                    }
                }
                viewModel3.eventsChannel.postValue(PlanSelectionViewModel.PlanEvent.PlansLoaded.INSTANCE);
                return;
        }
    }
}
