/*
 * Declares Retrofit endpoints for brands: a paged keyword search and a detail fetch by brand ID,
 * both suspending calls returning parsed response objects.
 */
package brand

import com.evnoto.openpay.data.features.webapi.brand.model.BrandDetailsResponseDO
import com.evnoto.openpay.data.features.webapi.brand.model.BrandSearchResponseDO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BrandApi {
    @GET("Brands")
    suspend fun searchBrands(
        @Query("Keyword") keyword: String,
        @Query("RetailerAvailability") availability: String,
        @Query("CategoryID") categoryId: Int?,
        @Query("PageNum") startIndex: Int,
        @Query("PageSize") pageSize: Int
    ): BrandSearchResponseDO

    @GET("Brands/{brandId}")
    suspend fun getBrandDetails(@Path("brandId") brandId: String): BrandDetailsResponseDO
}
