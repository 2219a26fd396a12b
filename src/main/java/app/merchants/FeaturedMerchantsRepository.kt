package app.merchants

import ap.q_2
import app.account3.FeaturedMerchant
import app.config2.RemoteConfig
import app.dispatch.SwitchAdapter
import app.network.api.UserInfoApi
import mp.m_2
import mp.o_2
import np.n_2

internal class FeaturedMerchantsRepository(private val featuredMerchantsService: FeaturedMerchantsService,
                                           private val remoteConfig: RemoteConfig) : UserInfoApi {

    override val userId: String
        get() = remoteConfig.featuredRetailersTitle

    override fun listUserInfo(): q_2<List<FeaturedMerchant>> {
        // Turns the retailers stream into a single and maps it to featured merchants
        return n_2(
                m_2(o_2(featuredMerchantsService.featuredRetailers())),
                SwitchAdapter(16))
    }

}
