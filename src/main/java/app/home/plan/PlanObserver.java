/*
 * Observer that writes into a MediatorLiveData from the plan view model, chosen by kind. Kind 0
 * receives a plan option and publishes the due date of its first payment as text. Any other kind
 * ignores the value and publishes ENABLED only when both a card and a plan are selected.
 */
package app.home.plan;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evnoto.openpay.presentation.widget.ProgressButton;

import app.payment.Payment;
import app.payment.PlanOption;
import util.PaymentsHelper;

import java.time.LocalDate;

public final class PlanObserver implements Observer {
    public final int kind;
    public final MediatorLiveData liveDataOwner;
    public final PlanViewModel viewModel;

    public PlanObserver(MediatorLiveData liveDataOwner, PlanViewModel planViewModel, int kind) {
        this.kind = kind;
        this.liveDataOwner = liveDataOwner;
        this.viewModel = planViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str;
        int kind = this.kind;
        if (kind != 0) {
            MutableLiveData liveData = this.liveDataOwner;
            PlanViewModel planViewModel = this.viewModel;
            ProgressButton.ButtonState buttonState;
            // Both sources are read fresh on each call, so the state does not depend on which
            // value triggered it, and a missing card or plan gives DISABLED.
            if (planViewModel.selectedCardSource.getValue() == null || planViewModel.selectedPlanSource.getValue() == null) {
                buttonState = ProgressButton.ButtonState.DISABLED;
            } else {
                buttonState = ProgressButton.ButtonState.ENABLED;
            }
            liveData.setValue(buttonState);
            return;
        }
        MutableLiveData liveData2 = this.liveDataOwner;
        PlanViewModel planViewModel2 = this.viewModel;
        // Expects a non-null PlanOption, because its payments are read without a check.
        PlanOption planOption = (PlanOption) obj;
        Payment payment = PaymentsHelper.firstPayment(planOption.payments);
        LocalDate dueDate;
        // The result is an empty string when there is no first payment, no due date, or the
        // formatter returns null; otherwise the pattern gives an abbreviated month, a two-digit
        // day and a four-digit year.
        if (payment == null || (dueDate = payment.dueDate) == null || (str = planViewModel2.dateTimeUtil.format(dueDate, "MMM dd yyyy")) == null) {
            str = "";
        }
        liveData2.setValue(str);
    }
}
