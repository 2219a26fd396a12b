/*
 * Handles taps on the plan screen. Code 0 opens a date picker for the next payment date, and any
 * other code asks the view model to reload the plan summary for the voucher currently chosen.
 */
package app.home.plan;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;

import runtime.Intrinsics;
import ui.VisibilityBindingAdapter;

public final class PlanDateClickListener implements View.OnClickListener {
    public final int action;
    public final PlanFragment owner;

    public PlanDateClickListener(PlanFragment planFragment, int action) {
        this.action = action;
        this.owner = planFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PlanFragment planFragment = this.owner;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                LocalDate localDate = (LocalDate) planFragment.getViewModel().selectedPlanDate.getValue();
                // Without a selected plan date the tap does nothing. The picker's lower bound is
                // the saved key_next_payment_min_date, or today when that key is absent, and its
                // upper bound comes from the view model.
                if (localDate != null) {
                    LocalDate minDate = (LocalDate) planFragment.getViewModel().savedStateHandle.get("key_next_payment_min_date");
                    if (minDate == null) {
                        minDate = LocalDate.now();
                        Intrinsics.checkNotNullExpressionValue(minDate, "now()");
                    }
                    MaterialDatePicker datePicker = VisibilityBindingAdapter.createDatePicker(localDate, minDate, planFragment.getViewModel().getNextPaymentMaxDate());
                    // A DatePickedListener bound to this fragment is added to the picker before
                    // the picker is passed the child fragment manager, with its own toString as
                    // the tag.
                    DatePickedListener datePickedListener = new DatePickedListener(planFragment);
                    datePicker.q.add(datePickedListener);
                    datePicker.i(planFragment.getChildFragmentManager(), datePicker.toString());
                }
                return;
            }
            default: {
                PlanFragment planFragment = this.owner;
                PlanFragment.Companion companion = PlanFragment.Companion;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                PlanSelectionViewModel viewModel = planFragment.getViewModel();
                long voucherId;
                // The voucher id is -1 when nothing is submitting, the selected voucher's
                // customerVoucherID when something is, and 0 when submitting is set but no option
                // is held; for example, submitting with voucher 42 loads summary 42.
                if (planFragment.getViewModel().submitting) {
                    PlanVoucher planVoucher = planFragment.getViewModel().selectedOption;
                    voucherId = planVoucher != null ? planVoucher.customerVoucherID : 0L;
                } else {
                    voucherId = -1L;
                }
                viewModel.loadPlanSummary(voucherId);
                return;
            }
        }
    }
}
