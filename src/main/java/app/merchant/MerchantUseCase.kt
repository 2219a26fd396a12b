package app.merchant

import merchant.MerchantSummaryPageUIO
import merchant.MerchantUIO

/** The merchants a pre-approval may be asked for: searched by name, page by page, and read with their store locations. */
interface MerchantUseCase {
    suspend fun searchMerchants(keyword: String, startIndex: Int, pageSize: Int): MerchantSummaryPageUIO

    suspend fun getMerchant(merchantId: String): MerchantUIO
}
