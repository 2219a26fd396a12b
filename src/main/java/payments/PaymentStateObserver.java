/*
 * Reacts to plan details state changes on three payment screens, choosing the screen by kind and
 * casting the stored activity to it. On Success, the canceled and details screens fill the fee
 * list from the view model's plan items. The details screen also keeps the response, wires the
 * pay-early button and logs a view event labelled past or upcoming. On Error, every screen shows a
 * request error with a retry action built from the stored plan and payment ids. Loading and other
 * states are ignored, and the refunded screen does nothing on Success.
 */
package payments;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventHandler;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.payments.CanceledPaymentDetailsActivity;
import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity;
import com.evnoto.openpay.presentation.payments.RefundedPaymentDetailsActivity;
import com.evnoto.openpay.presentation.utils.DateUtils;
import app.databinding.BaseCheckoutBinding;
import app.di3.RequestErrorKt;
import extensions.Failures;
import kotlin.jvm.internal.Intrinsics;
import app.lodging.Payment;
import app.analytics2.AnalyticsViewModel;
import app.analytics2.NamedParamsEvent;
import app.analytics2.ViewPaymentEvent;

import java.util.Date;

public final class PaymentStateObserver implements Observer {
    // Selects the screen: 0 canceled payment, 1 payment details, otherwise refunded payment.
    public final int kind;
    public final AppCompatActivity activity;
    public final View view;
    public final long planId;
    public final long paymentId;

    /**
     * The activity must match the kind, because onChanged casts it without checking. The view is
     * where request errors are shown, and the two ids are handed to the retry actions.
     */
    public PaymentStateObserver(AppCompatActivity appCompatActivity, View view, long j, long j2, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
        this.view = view;
        this.planId = j;
        this.paymentId = j2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CanceledPaymentDetailsActivity canceledPaymentDetailsActivity = (CanceledPaymentDetailsActivity) this.activity;
                View view = this.view;
                long j = this.planId;
                long j2 = this.paymentId;
                PaymentDetailsViewModel.PlanDetailsState planDetailsState = (PaymentDetailsViewModel.PlanDetailsState) obj;
                int i = CanceledPaymentDetailsActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(canceledPaymentDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // The fee list is built from the view model's getPlanItems, not from the Success
                // value itself.
                if (planDetailsState instanceof PaymentDetailsViewModel.PlanDetailsState.Success) {
                    ((RecyclerView) canceledPaymentDetailsActivity.findCachedViewById(R.id.feesRecyclerView)).setAdapter(new PaymentFeeAdapter(((PaymentDetailsViewModel) canceledPaymentDetailsActivity.viewModelLazy.getValue()).getPlanItems()));
                    return;
                } else if (planDetailsState instanceof PaymentDetailsViewModel.PlanDetailsState.Error) {
                    // Retrying is delegated to CanceledPaymentRetryAction, which is given the
                    // activity and both ids.
                    RequestErrorKt.showRequestError((RequestErrorKt) canceledPaymentDetailsActivity.eventServiceLazy.getValue(), ((PaymentDetailsViewModel.PlanDetailsState.Error) planDetailsState).error, view, new CanceledPaymentRetryAction(canceledPaymentDetailsActivity, j, j2), 8);
                    return;
                } else {
                    return;
                }
            case 1:
                PaymentDetailsActivity paymentDetailsActivity = (PaymentDetailsActivity) this.activity;
                View view2 = this.view;
                long j3 = this.planId;
                long j4 = this.paymentId;
                PaymentDetailsViewModel.PlanDetailsState planDetailsState2 = (PaymentDetailsViewModel.PlanDetailsState) obj;
                int i2 = PaymentDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(paymentDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                if (planDetailsState2 instanceof PaymentDetailsViewModel.PlanDetailsState.Success) {
                    // Stored before the pay-early button is wired, because PaymentClickListener
                    // kind 1 reads planGetDetailsResponse and throws if it is still unset.
                    paymentDetailsActivity.planGetDetailsResponse = ((PaymentDetailsViewModel.PlanDetailsState.Success) planDetailsState2).planGetDetailsResponse;
                    BaseCheckoutBinding baseCheckoutBinding = paymentDetailsActivity.binding;
                    // An unset binding throws UninitializedPropertyAccessException rather than
                    // failing later with a NullPointerException.
                    if (baseCheckoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseCheckoutBinding.feesRecyclerView.setAdapter(new PaymentFeeAdapter(paymentDetailsActivity.getViewModel().getPlanItems()));
                    BaseCheckoutBinding baseCheckoutBinding2 = paymentDetailsActivity.binding;
                    if (baseCheckoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseCheckoutBinding2.payEarlyButton.setEnabled(true);
                    // Enabled and wired only after the response is stored, so a tap reaches the
                    // confirmation dialog with the card digits available.
                    baseCheckoutBinding2.payEarlyButton.setOnClickListener(new PaymentClickListener(paymentDetailsActivity, 1));
                    DateUtils.Formatter formatter = DateUtils.formatter;
                    // Defaults to the current time and is replaced by the payment's due date only
                    // when both the payment and its date are available.
                    Date date = new Date();
                    Payment payment = paymentDetailsActivity.getViewModel().payment.getValue();
                    if (payment != null) {
                        Date dueDate = Failures.toDate(payment);
                        if (dueDate != null) {
                            date = dueDate;
                        }
                    }
                    formatter.getClass();
                    // The label is "past" when isBeforeDay(now, date) returns true and "upcoming"
                    // otherwise. The same label is sent to both analytics calls below.
                    String str = DateUtils.Formatter.isBeforeDay(new Date(), date) ? "past" : "upcoming";
                    ((AnalyticsViewModel) paymentDetailsActivity.secondService.getValue()).logEvent(paymentDetailsActivity, new NamedParamsEvent(str, 1));
                    ((EventHandler) paymentDetailsActivity.paymentViewModelService.getValue()).track(new ViewPaymentEvent(str));
                    return;
                } else if (planDetailsState2 instanceof PaymentDetailsViewModel.PlanDetailsState.Error) {
                    RequestErrorKt.showRequestError((RequestErrorKt) paymentDetailsActivity.cardService.getValue(), ((PaymentDetailsViewModel.PlanDetailsState.Error) planDetailsState2).error, view2, new PaymentDetailsSubmitAction(paymentDetailsActivity, j3, j4), 8);
                    return;
                } else {
                    return;
                }
            default:
                RefundedPaymentDetailsActivity refundedPaymentDetailsActivity = (RefundedPaymentDetailsActivity) this.activity;
                View view3 = this.view;
                long j5 = this.planId;
                long j6 = this.paymentId;
                PaymentDetailsViewModel.PlanDetailsState planDetailsState3 = (PaymentDetailsViewModel.PlanDetailsState) obj;
                int i3 = RefundedPaymentDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(refundedPaymentDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(view3, "$view");
                // Only errors are handled for refunded payments, so a Success leaves this screen
                // unchanged here.
                if (planDetailsState3 instanceof PaymentDetailsViewModel.PlanDetailsState.Error) {
                    RequestErrorKt.showRequestError((RequestErrorKt) refundedPaymentDetailsActivity.analytics.getValue(), ((PaymentDetailsViewModel.PlanDetailsState.Error) planDetailsState3).error, view3, new RefundDetailsLoader(refundedPaymentDetailsActivity, j5, j6), 8);
                    return;
                }
                return;
        }
    }
}
