package api

import app.lodging.Brand
import app.lodging.BrandDetails
import app.lodging.Category
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The legacy Openpay "Web" API (Gson over Retrofit, built by app.di2.ChatConfigDefinition on the "Web" client),
 * which analytics2.ApiDataSources hands to the legacy use cases. Its calls join as the use cases that make them come in.
 */
interface WebApi {

    /** A page of the brands whose name has the keyword, sold through the channel (Online, InStore, All), in the category if given. */
    @GET("Brand/Search")
    fun search(
        @Query("PageNum") page: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Keyword") keyword: String,
        @Query("RetailerAvailability") availability: String,
        @Query("CategoryID") categoryId: Int?
    ): Single<List<Brand>>

    /** The categories brands are filed under (app.account2.CategoriesUseCase). */
    @GET("Category/GetAll")
    fun getCategories(): Single<List<Category>>

    /** A brand with its store locations (app.brandlist.BrandDetailsViewModel). */
    @GET("Brand/GetDetails")
    fun getBrandDetails(@Query("BrandID") brandId: String): Single<BrandDetails>
}
