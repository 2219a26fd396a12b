/*
 * Provides featured merchants by returning the user-info API's list call unchanged, so an empty
 * list passes through as is.
 */
package app.account

import io.reactivex.Single
import app.account3.FeaturedMerchant
import app.network.api.UserInfoApi

class FeaturedMerchantSource(
    private val featuredMerchantsRepo: UserInfoApi
) : FeaturedMerchantGate {
    override fun getFeaturedMerchants(): Single<List<FeaturedMerchant>> =
        featuredMerchantsRepo.listUserInfo()
}
