package app.di

import app.merchant.MerchantUseCase
import brand.BrandDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import merchant.MerchantSummaryPageUIO
import merchant.MerchantSummaryUIO
import merchant.MerchantUIO
import merchant.RetailerLocationUIO

/** [MerchantUseCase] over the web API's brands (GET Brands by page number, GET Brands/{id}), called on [dispatcher]. */
class DispatcherWorker internal constructor(
    private val dispatcher: CoroutineDispatcher,
    private val brandDataSource: BrandDataSource,
) : MerchantUseCase {

    override suspend fun searchMerchants(keyword: String, startIndex: Int, pageSize: Int) = withContext(dispatcher) {
        // the page holding startIndex: one past a short page (the last) is the page after it, past the end
        val response = brandDataSource.searchBrands(keyword, (startIndex + pageSize - 1) / pageSize, pageSize)
        MerchantSummaryPageUIO(
            response?.brands.orEmpty().map { MerchantSummaryUIO(it.brandID.orEmpty(), it.brandName) },
            response?.total ?: 0
        )
    }

    override suspend fun getMerchant(merchantId: String) = withContext(dispatcher) {
        val brand = brandDataSource.getBrandDetails(merchantId)
        MerchantUIO(
            brand.brandID ?: merchantId,
            brand.brandName.orEmpty(),
            brand.retailerLocations.orEmpty().mapNotNull { location ->
                location.retailerLocationID?.let { RetailerLocationUIO(it, location.retailerID ?: 0) }
            }
        )
    }
}
