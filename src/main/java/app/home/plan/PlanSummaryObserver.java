/*
 * Renders plan updates on the plan screen, with the action code choosing what is observed. Code 0
 * takes a PlanOption and fills four views: the payments title with the plan length in months, the
 * details line with the payment count, first instalment and interval label, the finishes line, and
 * the formatted total. Any other code takes a finishes-text String and rewrites only the finishes
 * line. Both branches write that view, so whichever runs last wins.
 */
package app.home.plan;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evnoto.openpay.R;

import collections.CollectionUtils;
import databinding.FragmentPlanBinding;
import kotlin.ResultKt;
import app.payment.Payment;
import app.payment.PlanOption;
import app.recurrence.Interval;
import runtime.Intrinsics;
import app.payment2.PaymentInterval;
import stdlib.Result;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

public final class PlanSummaryObserver implements Observer {
    public final int action;
    public final PlanFragment owner;

    public PlanSummaryObserver(PlanFragment planFragment, int action) {
        this.action = action;
        this.owner = planFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                PlanFragment planFragment = this.owner;
                PlanOption planOption = (PlanOption) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(planOption, "it");
                FragmentPlanBinding binding = planFragment.getBinding();
                TextView paymentsTitle = binding.textViewPaymentsTitle;
                Object[] titleArgs = new Object[1];
                planFragment.getViewModel().getClass();
                Object intervalResult;
                // fromPlanInterval runs inside try/catch and any throwable becomes a failed
                // Result, so an unmapped interval leaves the months text empty instead of crashing
                // the observer.
                try {
                    PaymentInterval.Companion intervalCompanion = PaymentInterval.Companion;
                    Interval intervalType = planOption.intervalType;
                    intervalCompanion.getClass();
                    intervalResult = PaymentInterval.Companion.fromPlanInterval(intervalType);
                } catch (Throwable e) {
                    intervalResult = ResultKt.createFailure(e);
                }
                Throwable failure = Result.exceptionOrNull(intervalResult);
                String fallback = "";
                String numberOfMonths;
                if (failure == null) {
                    // The month count is the interval's months function applied to the number of
                    // payments, printed without trailing zeros; for example, 6.0 becomes "6" and
                    // 1.5 stays "1.5".
                    double doubleValue = ((Number) ((PaymentInterval) intervalResult).getGetNumbersOfMonth().invoke(planOption.payments.size())).doubleValue();
                    numberOfMonths = new BigDecimal(doubleValue).stripTrailingZeros().toPlainString();
                    Intrinsics.checkNotNullExpressionValue(numberOfMonths, "BigDecimal(numbersOfMont\u2026ngZeros().toPlainString()");
                } else {
                    numberOfMonths = "";
                }
                titleArgs[0] = numberOfMonths;
                paymentsTitle.setText(planFragment.getString(R.string.plan_payments_title, titleArgs));
                TextView paymentsDetails = binding.textViewPaymentsDetails;
                Object[] detailArgs = new Object[3];
                planFragment.getViewModel().getClass();
                detailArgs[0] = planOption.payments.size();
                planFragment.getViewModel().getClass();
                // The first instalment shown is the first payment's amount plus its total fees,
                // for example 25.00 + 1.50 = 26.50; with no payments it shows zero.
                Payment firstPayment = CollectionUtils.firstOrNull(planOption.payments);
                BigDecimal firstAmount;
                if (firstPayment != null) {
                    firstAmount = firstPayment.amount.add(firstPayment.totalFees);
                    Intrinsics.checkNotNullExpressionValue(firstAmount, "this.add(other)");
                } else {
                    firstAmount = BigDecimal.ZERO;
                    Intrinsics.checkNotNullExpressionValue(firstAmount, "ZERO");
                }
                detailArgs[1] = firstAmount;
                planFragment.getViewModel().getClass();
                Interval interval = planOption.intervalType;
                int intervalRes;
                // Only weekly, fortnightly and monthly intervals have labels; any other Interval
                // subtype throws NoWhenBranchMatchedException out of onChanged.
                if (interval instanceof Interval.WeeklyInterval) {
                    intervalRes = R.string.weekly;
                } else if (interval instanceof Interval.FortnightlyInterval) {
                    intervalRes = R.string.fortnightly;
                } else {
                    if (!(interval instanceof Interval.MonthlyInterval)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    intervalRes = R.string.monthly;
                }
                detailArgs[2] = planFragment.getString(intervalRes);
                paymentsDetails.setText(planFragment.getString(R.string.plan_payments_details, detailArgs));
                TextView finishesPlan = binding.textViewFinishesPlan;
                Object[] finishArgs = new Object[1];
                // Reads the view model's current finishes text instead of waiting for its own
                // update, and uses an empty string when none has been set yet.
                String value = (String) planFragment.getViewModel().finishesText.getValue();
                finishArgs[0] = value != null ? value : fallback;
                finishesPlan.setText(planFragment.getString(R.string.finishes_plan, finishArgs));
                TextView total = planFragment.getBinding().textViewTotal;
                PlanSelectionViewModel viewModel = planFragment.getViewModel();
                viewModel.getClass();
                // The total is the view model's planTotal for this option, formatted with the same
                // formatPrice used for the upfront amount.
                total.setText(PlanSelectionViewModel.formatPrice(viewModel, PlanSelectionViewModel.planTotal(planOption)));
                return;
            }
            default: {
                PlanFragment planFragment = this.owner;
                String finishText = (String) obj;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(finishText, "it");
                // Formats the new text into the same finishes_plan string the PlanOption branch
                // uses and leaves the other views as they are.
                planFragment.getBinding().textViewFinishesPlan.setText(planFragment.getString(R.string.finishes_plan, finishText));
                return;
            }
        }
    }
}
