/*
 * Click handler whose action is chosen by kind. Kind 0 sends a navigation action for the selected
 * plan option. Any other kind opens a dialog that shows the currency code, the plan total and the
 * card label, with a retry action. The fragment supplies the view model, the strings and the retry
 * target.
 */
package app.home.plan;

import android.content.Context;
import android.view.View;

import com.evnoto.openpay.R;

import app.account3.CardSummary;
import binding.VisibilityBindingAdapter;
import app.payment.PlanOption;
import plancreation.PlanNavAction;
import text.Strings;

public final class PlanDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final PlanFragment fragment;

    public PlanDetailsClickListener(PlanFragment planFragment, int kind) {
        this.kind = kind;
        this.fragment = planFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CardSummary cardSummary;
        // Kind 0 reads selectedPlanSource, and when no plan is selected the click does nothing.
        if (kind == 0) {
            PlanFragment planFragment = this.fragment;
            PlanFragment.Companion companion = PlanFragment.companion;
            PlanViewModel viewModel = planFragment.getViewModel();
            PlanOption plan = viewModel.selectedPlanSource.getValue();
            if (plan != null) {
                long planOptionId = plan.planOptionId;
                viewModel.navigationEvents.send(new PlanNavAction(planOptionId, 1));
                return;
            }
            return;
        }
        PlanFragment planFragment2 = this.fragment;
        PlanFragment.Companion companion2 = PlanFragment.companion;
        Context context = view.getContext();
        Integer title = Integer.valueOf(R.string.empty);
        String string = planFragment2.getString(R.string.create_plan_details_dialog_message);
        // The format arguments are, in order, currency code, total amount as a double, and card
        // label; the format string receives null for the amount when no plan is selected and for
        // the label when there is no card state or summary.
        Object[] objArr = new Object[3];
        objArr[0] = planFragment2.getViewModel().currencyCode;
        // This branch reads selectedPlan, while kind 0 reads selectedPlanSource.
        PlanOption selectedPlan = (PlanOption) planFragment2.getViewModel().selectedPlan.getValue();
        Double valueOf = selectedPlan != null ? Double.valueOf(PlanViewModel.totalAmount(selectedPlan).doubleValue()) : null;
        objArr[1] = valueOf;
        PlanViewModel.PaymentCardState cardState = (PlanViewModel.PaymentCardState) planFragment2.getViewModel().cardMediator.getValue();
        String cardLabel = null;
        if (cardState != null && (cardSummary = cardState.cardSummary) != null) {
            cardLabel = cardSummary.label;
        }
        objArr[2] = cardLabel;
        // The message is formatted with exactly three arguments, and a RetryPlanAction built on
        // the same fragment is handed to the dialog together with it.
        VisibilityBindingAdapter.showDialog(context, title, Strings.format(objArr, 3, string, "format(format, *args)"), true, new RetryPlanAction(planFragment2), false, 0, 96);
    }
}
