/*
 * Abstracts brand lookups as suspending calls; the search result type allows null while the
 * details result does not.
 */
package brand

import com.evnoto.openpay.data.features.webapi.brand.model.BrandDetailsResponseDO
import com.evnoto.openpay.data.features.webapi.brand.model.BrandSearchResponseDO

internal interface BrandDataSource {
    suspend fun searchBrands(query: String, startIndex: Int, pageSize: Int): BrandSearchResponseDO?
    suspend fun getBrandDetails(brandId: String): BrandDetailsResponseDO
}
