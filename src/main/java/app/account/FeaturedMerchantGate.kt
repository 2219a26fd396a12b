/*
 * Contract for fetching the list of featured merchants as one Single.
 */
package app.account

import io.reactivex.Single
import app.account3.FeaturedMerchant

interface FeaturedMerchantGate {
    fun getFeaturedMerchants(): Single<List<FeaturedMerchant>>
}
