/*
 * TrackedEvent twin of PreapprovalEvent: name "preapproval", with entry_point, result and value as
 * params. Entry_point and result are fixed at "plan" and "success".
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf

class PreapprovalPlanEvent(
    val value: Double
) : AnalyticsViewModel.TrackedEvent {

    val entryPoint: String = "plan"
    val result: String = "success"

    override fun getParams(): Bundle? = bundleOf(
        "entry_point" to entryPoint,
        "result" to result,
        "value" to value
    )

    override fun getEventName(): String = "preapproval"
}
