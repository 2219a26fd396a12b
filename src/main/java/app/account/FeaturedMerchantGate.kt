package app.account

import io.reactivex.Single as q_2
import app.account3.FeaturedMerchant

interface FeaturedMerchantGate {
    fun getFeaturedMerchants(): q_2<List<FeaturedMerchant>>
}
