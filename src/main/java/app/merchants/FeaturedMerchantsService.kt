package app.merchants

import com.evnoto.openpay.data.realtimedb.featuredmerchants.model.FeaturedRetailer
import io.reactivex.Observable as n_2

internal interface FeaturedMerchantsService {

    fun featuredRetailers() : n_2<List<FeaturedRetailer>>
}
