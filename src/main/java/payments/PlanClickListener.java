/*
 * Opens the plan details screen for the stored plan id when the bound view is clicked, passing the
 * id as the "plan" extra.
 */
package payments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evnoto.openpay.presentation.payments.PaymentDetailsActivity;
import com.evnoto.openpay.presentation.plans.PlanDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {
    public final PaymentDetailsActivity activity;
    public final long planId;

    public PlanClickListener(PaymentDetailsActivity paymentDetailsActivity, long j) {
        this.activity = paymentDetailsActivity;
        this.planId = j;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        long j = this.planId;
        int i = PaymentDetailsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intent putExtra = new Intent(context, PlanDetailsActivity.class).putExtra("plan", Long.valueOf(j));
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, PlanDeta\u2026AN_ID_PARAM_NAME, planId)");
        // Started without requesting a result, so the payment details screen receives nothing back
        // from the plan screen.
        context.startActivity(putExtra);
    }
}
