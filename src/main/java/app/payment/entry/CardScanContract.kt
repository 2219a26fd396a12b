/*
 * Wraps the card.io scanner as an activity-result contract. createIntent starts the scanner with
 * the logo, manual entry and confirmation suppressed, the app theme kept and a brand-coloured
 * guide. parseResult turns the returned CreditCard into a CardScanResult holding the number and an
 * optional MMYY expiry. The result code is ignored: any intent without the scan extra, including a
 * cancelled scan, is logged and yields null.
 */
package app.payment.entry

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import logging.Logger2 as Logger
import app.payment.card.CardScanResult
import androidx.core.content.ContextCompat
import com.evnoto.openpay.R
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

class CardScanContract : ActivityResultContract<Unit, Any?>() {
    override fun createIntent(context: Context, input: Unit) =
        Intent(context, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            .putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            .putExtra(
                CardIOActivity.EXTRA_GUIDE_COLOR, ContextCompat.getColor(
                    context, R.color.agaveGreen
                )
            )
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            .putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return if (intent?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true)
            (intent.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT))?.run {
                CardScanResult(
                    number = cardNumber,
                    // Expiry as MMYY, only when both month and year are known
                    expiry = expiryMonth.takeIf { it > 0 }?.run {
                        expiryYear.takeIf { it > 0 }?.run {
                            // Keeps only the last two digits of the year, so month 3 and year 2027
                            // become 27 and are then formatted as "0327".
                            this % 100
                        }
                    }?.run { "%02d%02d".format(expiryMonth, this) }
                )
            }
        else {
            Logger.w("Scan photo failed")
            null
        }
    }
}
