/*
 * Launches PaymentTypeAddActivity for an AnalyticsEvent and turns its result into a CardSummary.
 * The launch intent comes from the activity's IntentFactory, and parsing returns a card only when
 * the result code is 2002.
 */
package app.payment.entry

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.account3.CardSummary
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import com.evnoto.openpay.presentation.paymenttype.add.PaymentTypeAddActivity

object PaymentTypeAddContract : ActivityResultContract<AnalyticsEvent, CardSummary?>() {

    override fun createIntent(
        context: Context, input: AnalyticsEvent
    ): Intent = PaymentTypeAddActivity.IntentFactory.createIntent(context, input)

    override fun parseResult(
        resultCode: Int, intent: Intent?
    ): CardSummary? = resultCode.takeIf { it == 2002 }?.run {
        // The card is read from the "cardSummary" extra.
        intent!!.getParcelableExtra<CardSummary>("cardSummary")
    }
}
