/*
 * Updates the plan screen from view-model values, and the action code fixed at construction
 * decides which value type onChanged expects. Action 0 takes a ViewState and switches between the
 * error display and the content, terms text and create-plan button. Action 1 takes a LocalDate and
 * shows it, formatted by the view model, as the next payment date. Any other action takes a
 * ButtonState and passes it to the create-plan button.
 */
package app.home.plan;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ErrorDisplay;
import com.evnoto.openpay.presentation.widget.ProgressButton;

import databinding.FragmentPlanBinding;
import errors.Failures;
import runtime.Intrinsics;

import java.time.LocalDate;

public final class PlanStateObserver implements Observer {
    /**
     * Must match the value type emitted to this observer: 0 for ViewState, 1 for LocalDate,
     * anything else for ButtonState. A mismatch fails with ClassCastException in onChanged.
     */
    public final int action;
    /**
     * Every branch reads its binding, and for dates its view model, through this fragment, so
     * onChanged must only run while the fragment's binding is available.
     */
    public final PlanFragment owner;

    public PlanStateObserver(PlanFragment planFragment, int action) {
        this.action = action;
        this.owner = planFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                PlanFragment planFragment = this.owner;
                PlanSelectionViewModel.ViewState viewState = (PlanSelectionViewModel.ViewState) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                // A null emission fails here with an exception instead of being treated as some
                // state.
                Intrinsics.checkNotNullExpressionValue(viewState, "it");
                // The message comes from mapping the carried error through
                // Failures.toDisplayError, unlike the no-plan case, which already holds a display
                // error.
                if (viewState instanceof PlanSelectionViewModel.ViewState.ErrorState) {
                    planFragment.getBinding().errorDisplay.setState(new ErrorDisplay.State.Failed(Failures.toDisplayError(((PlanSelectionViewModel.ViewState.ErrorState) viewState).error)));
                    // 0 and 8 are View.VISIBLE and View.GONE. The error display is shown and the
                    // content, terms and button are removed from layout, so neither the terms nor
                    // the button can be used while the error shows.
                    planFragment.getBinding().errorDisplay.setVisibility(0);
                    planFragment.getBinding().layoutContent.setVisibility(8);
                    View termsView = planFragment.getBinding().textViewTerms;
                    Intrinsics.checkNotNullExpressionValue(termsView, "binding.textViewTerms");
                    termsView.setVisibility(8);
                    View createPlanButton = planFragment.getBinding().buttonCreatePlan;
                    Intrinsics.checkNotNullExpressionValue(createPlanButton, "binding.buttonCreatePlan");
                    createPlanButton.setVisibility(8);
                } else if (viewState instanceof PlanSelectionViewModel.ViewState.NoPlanState) {
                    planFragment.getBinding().errorDisplay.setState(new ErrorDisplay.State.Failed(((PlanSelectionViewModel.ViewState.NoPlanState) viewState).displayError));
                    planFragment.getBinding().errorDisplay.setVisibility(0);
                    planFragment.getBinding().layoutContent.setVisibility(8);
                    View termsView = planFragment.getBinding().textViewTerms;
                    Intrinsics.checkNotNullExpressionValue(termsView, "binding.textViewTerms");
                    termsView.setVisibility(8);
                    View createPlanButton = planFragment.getBinding().buttonCreatePlan;
                    Intrinsics.checkNotNullExpressionValue(createPlanButton, "binding.buttonCreatePlan");
                    createPlanButton.setVisibility(8);
                } else {
                    planFragment.getBinding().errorDisplay.setVisibility(8);
                    planFragment.getBinding().layoutContent.setVisibility(0);
                    View termsView = planFragment.getBinding().textViewTerms;
                    Intrinsics.checkNotNullExpressionValue(termsView, "binding.textViewTerms");
                    termsView.setVisibility(0);
                    View createPlanButton = planFragment.getBinding().buttonCreatePlan;
                    Intrinsics.checkNotNullExpressionValue(createPlanButton, "binding.buttonCreatePlan");
                    createPlanButton.setVisibility(0);
                }
                return;
            }
            case 1: {
                PlanFragment planFragment = this.owner;
                LocalDate localDate = (LocalDate) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(localDate, "it");
                FragmentPlanBinding binding = planFragment.getBinding();
                PlanSelectionViewModel viewModel = planFragment.getViewModel();
                // A missing saved value under this key falls back to today's date.
                LocalDate minDate = (LocalDate) viewModel.savedStateHandle.get("key_next_payment_min_date");
                if (minDate == null) {
                    minDate = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(minDate, "now()");
                }
                minDate.isEqual(viewModel.getNextPaymentMaxDate());
                // The text shows the emitted date itself, formatted by the view model; the minimum
                // date read above does not change what is displayed.
                binding.textViewNextPaymentDate.setText(planFragment.getViewModel().formatDate(localDate));
                return;
            }
            default: {
                PlanFragment planFragment = this.owner;
                ProgressButton.ButtonState buttonState = (ProgressButton.ButtonState) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(buttonState, "it");
                // Reached for every action code other than 0 and 1.
                planFragment.getBinding().buttonCreatePlan.setState(buttonState);
                return;
            }
        }
    }
}
