/*
 * StateBundleSource for a preapproval: token "preapproval", with entry_point "plan", result
 * "success" and the given value as extras. Only the value changes from one instance to another.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.config.StateBundleSource

class PreapprovalEvent(
    val value: Double
) : StateBundleSource {

    val entryPoint: String = "plan"
    val result: String = "success"

    override fun getExtras(): Bundle? = bundleOf(
        "entry_point" to entryPoint,
        "result" to result,
        "value" to value
    )

    override fun getToken(): String = "preapproval"
}
