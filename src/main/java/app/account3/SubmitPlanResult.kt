package app.account3

import account.ThreeDSecureDetails

/** A plan submitted or paid: its id and, when the bank asks the user to confirm the card payment, the 3-D Secure details. */
data class SubmitPlanResult(
    @JvmField val planId: Long,
    @JvmField val threeDSecure: ThreeDSecureDetails?,
)
