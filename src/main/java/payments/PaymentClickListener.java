/*
 * Handles the two buttons on the payment details screen, chosen by kind. Kind 0 opens the card
 * list in selection mode with the plan's current card pre-marked, and the chosen card comes back
 * through onActivityResult with request code 10002. The other kind builds a confirmation message
 * from the payment amount and the card's last four digits. It then shows a dialog whose confirm
 * action is a Constants bound to the activity. That path needs the activity's
 * planGetDetailsResponse to be set, which PaymentStateObserver does before it wires the pay-early
 * button.
 */
package payments;

import android.content.Intent;
import android.view.View;

import com.evnoto.openpay.BuildConfig;
import com.evnoto.openpay.R;
import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity;
import com.evnoto.openpay.presentation.profile.CardsActivity;
import dialogs.VisibilityBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.lodging.Payment;
import app.lodging.PlanDetailsResponse;

import java.util.Arrays;
import java.util.Locale;

public final class PaymentClickListener implements View.OnClickListener {
    // 0 opens card selection, otherwise asks to confirm the early payment.
    public final int kind;
    public final PaymentDetailsActivity activity;

    public PaymentClickListener(PaymentDetailsActivity paymentDetailsActivity, int i) {
        this.kind = i;
        this.activity = paymentDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        Long customerCardId;
        switch (this.kind) {
            case 0:
                PaymentDetailsActivity paymentDetailsActivity = this.activity;
                int i = PaymentDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(paymentDetailsActivity, "this$0");
                PlanDetailsResponse planDetailsResponse = paymentDetailsActivity.getViewModel().planDetailsResponse.getValue();
                long j = 0;
                // Falls back to 0 when plan details have not loaded or no card is linked, so
                // markDefault always receives a long.
                if (!(planDetailsResponse == null || (customerCardId = planDetailsResponse.getCustomerCardId()) == null)) {
                    j = customerCardId.longValue();
                }
                Intent putExtra = new Intent(paymentDetailsActivity, CardsActivity.class).putExtra("selectable", true).putExtra("markDefault", j);
                String string = paymentDetailsActivity.getString(R.string.payments_types_activity_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.payments_types_activity_title)");
                Intent putExtra2 = putExtra.putExtra("title", string);
                String string2 = paymentDetailsActivity.getString(R.string.payments_types_activity_description);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.payme\u2026pes_activity_description)");
                Intrinsics.checkNotNullExpressionValue(putExtra2.putExtra("description", string2), "Intent(context, CardsAct\u2026_PARAM_NAME, description)");
                // Started for a result so the activity can receive the chosen card when the card
                // list closes.
                paymentDetailsActivity.startActivityForResult(putExtra2, 10002);
                return;
            default:
                PaymentDetailsActivity paymentDetailsActivity2 = this.activity;
                int i2 = PaymentDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(paymentDetailsActivity2, "this$0");
                Integer num = R.string.early_payment_are_you_sure_title;
                Locale locale = BuildConfig.LOCALE;
                String string3 = paymentDetailsActivity2.getString(R.string.early_payment_are_you_sure_description);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.early\u2026are_you_sure_description)");
                Object[] objArr = new Object[2];
                Payment payment = paymentDetailsActivity2.getViewModel().payment.getValue();
                // A payment that has not loaded yet leaves the amount argument null.
                objArr[0] = payment != null ? payment.getAmount() : null;
                PlanDetailsResponse planDetailsResponse2 = paymentDetailsActivity2.planGetDetailsResponse;
                if (planDetailsResponse2 != null) {
                    objArr[1] = planDetailsResponse2.getCard4Digits();
                    // Formatting uses BuildConfig.LOCALE, not the device default, so the amount
                    // follows the app's configured locale.
                    String format = String.format(locale, string3, Arrays.copyOf(objArr, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    VisibilityBindingAdapter.showDialog(paymentDetailsActivity2, num, format, true, new Constants(paymentDetailsActivity2), false, 0, 96);
                    return;
                }
                // Reached when the dialog is requested before plan details succeeded. The listener
                // throws instead of formatting without card digits.
                Intrinsics.throwUninitializedPropertyAccessException("planGetDetailsResponse");
                throw null;
        }
    }
}
