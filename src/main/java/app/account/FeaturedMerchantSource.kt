package app.account

import io.reactivex.Single as q_2
import app.account3.FeaturedMerchant
import app.network.api.UserInfoApi

class FeaturedMerchantSource(
    private val featuredMerchantsRepo: UserInfoApi
) : FeaturedMerchantGate {
    override fun getFeaturedMerchants(): q_2<List<FeaturedMerchant>> =
        featuredMerchantsRepo.listUserInfo()
}
