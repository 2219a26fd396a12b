/*
 * Carries a merchant id with an optional name for summary lists.
 */
package merchant

data class MerchantSummaryUIO(
    val id: String,
    val name: String?
)
