/*
 * Callback that opens the plan-not-ready screen from the barcode scan screen and passes the first
 * name along.
 */
package app.plan

import android.content.Intent
import com.evnoto.openpay.presentation.instore.PlanNotReadyActivity
import com.evnoto.openpay.presentation.instore.ScanBarcodeActivity

class OpenPlanNotReadyAction(
    private val activity: ScanBarcodeActivity,
    private val firstName: String?
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PlanNotReadyActivity::class.java)
            .putExtra("firstName", firstName.orEmpty())
        // FORWARD_RESULT hands the scan activity's result target to the new screen; a null name is
        // sent as an empty string.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
    }
}
