/*
 * getUserId returns synchronously, while listUserInfo returns an RxJava Single.
 */
package app.network.api

import io.reactivex.Single
import app.account3.FeaturedMerchant

interface UserInfoApi {
  fun getUserId(): String
  fun listUserInfo(): Single<List<FeaturedMerchant>>
}
