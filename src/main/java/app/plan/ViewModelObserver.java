/*
 * Feeds plan setup inputs into a MediatorLiveData, with type choosing what this instance reacts
 * to. A selected RetailerPlan or a first-payment Calendar is merged into the plan form. A Calendar
 * can also drive a rebuilt payment schedule, and a Boolean recomputes the submit button state.
 * Each handler combines the incoming value with the view model's current values and calls
 * setValue, so it must run on the main thread.
 */
package app.plan;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ProgressButton;
import app.lodging.RetailerPlan;

import java.util.Calendar;

public final class ViewModelObserver implements Observer {
  
  // Selects which source this observer reacts to
  public final int type;
  public final MediatorLiveData liveData;
  public final PlanSetupViewModel viewModel;
  
  public ViewModelObserver(MediatorLiveData liveData, PlanSetupViewModel viewModel, int type) {
    this.type = type;
    this.liveData = liveData;
    this.viewModel = viewModel;
  }
  
  /**
   * Both constructors store the same fields; only the argument order differs.
   */
  public ViewModelObserver(PlanSetupViewModel viewModel, MediatorLiveData liveData, int type) {
    this.type = type;
    this.viewModel = viewModel;
    this.liveData = liveData;
  }
  
  @Override
  public final void onChanged(Object o) {
    switch (type) {
      case 0:
        {
          MutableLiveData liveData = this.liveData;
          PlanSetupViewModel viewModel = this.viewModel;
          RetailerPlan plan = (RetailerPlan) o;
          // The new plan fills the last form slot, and the other four form arguments are left
          // null.
          liveData.setValue(PlanSetupViewModel.updatePlanForm(viewModel, null, null, null, null, plan, 63));
          return;
        }
      case 1:
        {
          MutableLiveData liveData = this.liveData;
          PlanSetupViewModel viewModel = this.viewModel;
          Calendar calendar = (Calendar) o;
          // The calendar fills the first form slot instead, with a different int argument.
          liveData.setValue(PlanSetupViewModel.updatePlanForm(viewModel, calendar, null, null, null, null, 126));
          return;
        }
      case 2:
        {
          PlanSetupViewModel viewModel = this.viewModel;
          MutableLiveData liveData = this.liveData;
          Calendar calendar = (Calendar) o;
          RetailerPlan plan = viewModel.selectedPlan.getValue();
          // Without a selected plan no schedule is built, and the previous value stays.
          if (plan != null) {
            liveData.setValue(PlanSetupViewModel.buildPaymentSchedule(plan, calendar));
          }
          return;
        }
      default:
        {
          PlanSetupViewModel viewModel = this.viewModel;
          MutableLiveData liveData = this.liveData;
          Boolean enabled = (Boolean) o;
          // Combines the current form and submit states with the new flag; a null result leaves
          // the previous button state in place.
          ProgressButton.ButtonState state = PlanSetupViewModel.resolveButtonState(viewModel.formState.getValue(), viewModel.submitState.getValue(), enabled);
          if (state != null) {
            liveData.setValue(state);
          }
          return;
        }
    }
  }
}
