/*
 * Implements the brand data source by passing each call straight to the Retrofit brand API.
 */
package brand

import com.evnoto.openpay.data.features.webapi.brand.model.BrandDetailsResponseDO

internal class BrandDataSourceImpl(private val brandsService: BrandApi) :
    BrandDataSource {
    override suspend fun searchBrands(
        query: String,
        startIndex: Int,
        pageSize: Int
    ) = brandsService.searchBrands(
        keyword = query,
        availability = "All",
        categoryId = null,
        startIndex = startIndex,
        pageSize = pageSize
    )

    override suspend fun getBrandDetails(brandId: String) =
        brandsService.getBrandDetails(brandId = brandId)
}
