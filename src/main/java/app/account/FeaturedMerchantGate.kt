package app.account

import ap.q_2
import app.account3.FeaturedMerchant

interface FeaturedMerchantGate {
    fun getFeaturedMerchants(): q_2<List<FeaturedMerchant>>
}
