/*
 * Recomputes a MediatorLiveData value when one of its sources changes, with type choosing the
 * source: 0 is a selected customer card, 1 is a retailer plan, and any other value is a submit
 * state. Each branch reads other PlanSetupViewModel state and sets the mediator's value. The
 * retailer-plan and submit-state branches leave the value unchanged when their input or result is
 * null.
 */
package app.plan;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import app.lodging.CustomerCard;
import app.lodging.RetailerPlan;

import java.util.Calendar;

public final class FormObserver implements Observer {

    // Selects which source this observer was registered for.
    public final int type;
    public final MediatorLiveData liveData;
    public final PlanSetupViewModel viewModel;

    public FormObserver(PlanSetupViewModel planSetupViewModel, MediatorLiveData mediatorLiveData, int i) {
        type = i;
        viewModel = planSetupViewModel;
        liveData = mediatorLiveData;
    }

    /**
     * Shorthand constructor for the customer-card case, type 0.
     */
    public FormObserver(MediatorLiveData mediatorLiveData, PlanSetupViewModel planSetupViewModel) {
        type = 0;
        liveData = mediatorLiveData;
        viewModel = planSetupViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = type;
        PlanSetupViewModel this$0 = viewModel;
        MediatorLiveData this_apply = liveData;
        switch (i) {
            case 0:
                CustomerCard it = (CustomerCard) obj;
                // Only the card argument is given to updatePlanForm$default, so the form is
                // rebuilt with the new card.
                this_apply.setValue(PlanSetupViewModel.updatePlanForm$default(this$0, null, it, null, null, null, 125));
                return;
            case 1:
                RetailerPlan it2 = (RetailerPlan) obj;
                Calendar value = this$0.firstPaymentOn.getValue();
                // Without a first payment date there is nothing to format, so the previous value
                // stays.
                if (value != null) {
                    this_apply.setValue(PlanSetupViewModel.formatNextPaymentDate(it2, value));
                    return;
                }
                return;
            default:
                PlanSetupViewModel.SubmitState it3 = (PlanSetupViewModel.SubmitState) obj;
                // The button state is derived from the current button state, the new submit state
                // and whether the plan starts before the date; a null result keeps the current
                // value.
                ProgressButton.ButtonState it4 = PlanSetupViewModel.resolveButtonState(this$0.buttonState.getValue(), it3, (Boolean) this$0.isPlanStartBeforeDate.getValue());
                if (it4 != null) {
                    this_apply.setValue(it4);
                    return;
                }
                return;
        }
    }
}
