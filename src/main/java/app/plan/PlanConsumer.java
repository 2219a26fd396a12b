/*
 * Applies results from one of three streams to PlanSetupViewModel, chosen by type. Type 0 stores
 * the chosen payment term. Type 1 picks the default card from the customer's cards and sets the
 * button state. Any other type turns a 3-D Secure response into a submit state. It uses setValue,
 * so accept must run on the main thread.
 */
package app.plan;

import account.ThreeDSecureDetails;
import account.ThreeDSecureResponse;
import app.lodging.CustomerCard;
import app.lodging.CustomerCardsResponse;
import app.payment.PlanOptionsDetails;

import java.util.Iterator;

public final class PlanConsumer implements dp.e_2 {

    // Selects which stream this consumer was subscribed to.
    public final int type;
    public final PlanSetupViewModel viewModel;

    public PlanConsumer(PlanSetupViewModel planSetupViewModel, int i) {
        type = i;
        viewModel = planSetupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = type;
        PlanSetupViewModel planSetupViewModel = viewModel;
        switch (i) {
            case 0:
                PlanOptionsDetails it = (PlanOptionsDetails) obj;
                planSetupViewModel.selectedPaymentTerm.setValue(it);
                return;
            case 1:
                CustomerCardsResponse response = (CustomerCardsResponse) obj;
                Iterable customerCards = response.getCustomerCards();
                // A null card list falls back to zp.b0_2.a before iterating.
                if (customerCards == null) {
                    customerCards = zp.b0_2.a;
                }
                Iterator it2 = customerCards.iterator();
                CustomerCard defaultCard = null;
                // The first card whose isDefault is Boolean.TRUE wins, and null or false flags are
                // skipped; with two defaults, only the earlier one is chosen.
                while (it2.hasNext()) {
                    CustomerCard card = (CustomerCard) it2.next();
                    if (Boolean.TRUE.equals(card.isDefault())) {
                        defaultCard = card;
                        break;
                    }
                }
                // With a default card the button becomes Ready; with none, including an empty
                // list, it returns to Initial and selectedPlanOption is left as it was.
                if (defaultCard != null) {
                    planSetupViewModel.selectedPlanOption.setValue(defaultCard);
                    planSetupViewModel.buttonState.setValue(PlanSetupViewModel.ButtonState.Ready.INSTANCE);
                    return;
                }
                planSetupViewModel.buttonState.setValue(PlanSetupViewModel.ButtonState.Initial.INSTANCE);
                return;
            default:
                ThreeDSecureResponse response2 = (ThreeDSecureResponse) obj;
                ThreeDSecureDetails it4 = response2.threeDSecure;
                // Only a present 3-D Secure block with status 1 starts the challenge, carrying its
                // payment intent id and client secret; a missing block or any other status returns
                // to Idle.
                if (it4 != null && it4.status == 1) {
                    planSetupViewModel.mutableSubmitState.setValue(new PlanSetupViewModel.SubmitState.ThreeDSecure(it4.paymentIntentId, it4.clientSecret));
                    return;
                } else {
                    planSetupViewModel.mutableSubmitState.setValue(PlanSetupViewModel.SubmitState.Idle.INSTANCE);
                    return;
                }
        }
    }
}
