package app.merchants

import com.evnoto.openpay.data.realtimedb.featuredmerchants.model.FeaturedRetailer
import mp.n_2

internal interface FeaturedMerchantsService {

    fun featuredRetailers() : n_2<List<FeaturedRetailer>>
}
