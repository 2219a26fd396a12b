package app.preapproval

import java.math.BigDecimal

/** The older home's pre-approval banner. */
object PreapprovalBanner {
    /** The pre-approved amount and its message, from the legacy dashboard. */
    data class PreapprovalLimit(val amount: BigDecimal, val message: String)
}
