/*
 * Adapts the featured retailer stream to the user info API: the remote config title is returned as
 * the user id, and the first retailer list becomes a list of featured merchants.
 */
package app.merchants

import io.reactivex.Single
import app.account3.FeaturedMerchant
import app.config2.RemoteConfig
import app.network.api.UserInfoApi
import io.reactivex.internal.operators.single.SingleMap

internal class FeaturedMerchantsRepository(private val featuredMerchantsService: FeaturedMerchantsService,
                                           private val remoteConfig: RemoteConfig) : UserInfoApi {

    override fun getUserId(): String =
        remoteConfig.getFeaturedRetailersTitle().orEmpty()

    override fun listUserInfo(): Single<List<FeaturedMerchant>> {
        // Turns the retailers stream into a single and maps it to featured merchants
        return SingleMap(
                featuredMerchantsService.featuredRetailers().firstOrError(),
                { it.map { retailer -> retailer.toFeaturedMerchant() } })
    }

}
