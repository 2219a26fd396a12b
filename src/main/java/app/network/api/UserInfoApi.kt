package app.network.api

import io.reactivex.Single as q_2
import app.account3.FeaturedMerchant

interface UserInfoApi {
  fun getUserId(): String
  fun listUserInfo(): q_2<List<FeaturedMerchant>>
}
