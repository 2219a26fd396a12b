package app.payment2

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.evnoto.openpay.R

/**
 * State of a plan, from its planStatusID; an id the app does not know shows as UNKNOWN.
 */
enum class PlanStatus(val id: Int, @StringRes val displayName: Int, @ColorRes val displayColorRes: Int) {
    UNKNOWN(0, R.string.plan_status_unknown, R.color.plan_status_unknown),
    ACTIVE(1, R.string.plan_status_active, R.color.plan_status_active),
    COMPLETED(2, R.string.plan_status_completed, R.color.plan_status_completed),
    CANCELLED(3, R.string.plan_status_cancelled, R.color.plan_status_cancelled);

    companion object {
        @JvmStatic
        fun fromPlanStatusId(planStatusId: Int?): PlanStatus = values().find { it.id == planStatusId } ?: UNKNOWN
    }
}
