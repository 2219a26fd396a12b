/*
 * Pairs one page of merchant summaries with an integer total.
 */
package merchant

data class MerchantSummaryPageUIO(
    val page: List<MerchantSummaryUIO>,
    val total: Int
)
