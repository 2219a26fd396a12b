package app.network.api

import ap.q_2
import app.account3.FeaturedMerchant

interface UserInfoApi {
  fun getUserId(): String
  fun listUserInfo(): q_2<List<FeaturedMerchant>>
}
