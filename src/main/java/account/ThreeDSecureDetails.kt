package account

/**
 * What the bank answered for a card payment: [status] [REQUIRES_ACTION] when the user must confirm it (3-D Secure) with the
 * payment intent's client secret, [SUCCEEDED] otherwise.
 */
data class ThreeDSecureDetails(
    @JvmField val status: Int,
    @JvmField val paymentIntentId: String?,
    @JvmField val clientSecret: String?,
) {
    companion object {
        const val SUCCEEDED = 0
        const val REQUIRES_ACTION = 1
    }
}
