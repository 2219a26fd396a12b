/*
 * Routes changes from three sources into one MediatorLiveData, and the type field picks the branch
 * in onChanged. Types 0 and 1 rebuild the plan form from the view model, putting in the new lodged
 * plan or voucher. Any other type treats the value as a button state and turns it into a
 * progress-button state.
 */
package app.plan;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.evnoto.openpay.presentation.widget.ProgressButton;
import app.lodging.LodgedPlan;
import app.lodging.Voucher;

public final class DashboardObserver implements Observer {

    // Selects which source this observer was registered for.
    public final int type;
    public final PlanSetupViewModel viewModel;
    public final MediatorLiveData liveData;

    public DashboardObserver(MediatorLiveData mediatorLiveData, PlanSetupViewModel planSetupViewModel, int i) {
        type = i;
        liveData = mediatorLiveData;
        viewModel = planSetupViewModel;
    }

    public DashboardObserver(MediatorLiveData mediatorLiveData, PlanSetupViewModel planSetupViewModel) {
        // This constructor fixes the type at 2, so its instances always take the default branch of
        // onChanged.
        type = 2;
        viewModel = planSetupViewModel;
        liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = type;
        PlanSetupViewModel this$0 = viewModel;
        MediatorLiveData this_apply = liveData;
        switch (i) {
            case 0:
                LodgedPlan it = (LodgedPlan) obj;
                this_apply.setValue(PlanSetupViewModel.updatePlanForm$default(this$0, null, null, it, null, null, 123));
                return;
            case 1:
                Voucher it2 = (Voucher) obj;
                this_apply.setValue(PlanSetupViewModel.updatePlanForm$default(this$0, null, null, null, it2, null, 119));
                return;
            default:
                PlanSetupViewModel.ButtonState buttonState = (PlanSetupViewModel.ButtonState) obj;
                // The submit state and the start-before-date flag are read when each button change
                // arrives.
                ProgressButton.ButtonState it3 = PlanSetupViewModel.resolveButtonState(buttonState, this$0.mutableSubmitState.getValue(), (Boolean) this$0.isPlanStartBeforeDate.getValue());
                // A null result leaves the mediator's previous value unchanged.
                if (it3 != null) {
                    this_apply.setValue(it3);
                    return;
                }
                return;
        }
    }
}
