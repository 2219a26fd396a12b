package app.account

import app.network.api.UserInfoApi

class FeaturedLabelProvider(
    private val featuredMerchantsRepo: UserInfoApi
) : FeaturedLabelSource {
    // the featured retailers' title from the remote config
    override fun getLabel(): String = featuredMerchantsRepo.getUserId()
}
