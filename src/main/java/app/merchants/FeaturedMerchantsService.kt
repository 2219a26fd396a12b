/*
 * Contract for a source that streams whole featured retailer lists as observables.
 */
package app.merchants

import com.evnoto.openpay.data.realtimedb.featuredmerchants.model.FeaturedRetailer
import io.reactivex.Observable

internal interface FeaturedMerchantsService {

    fun featuredRetailers() : Observable<List<FeaturedRetailer>>
}
