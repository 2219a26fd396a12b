/*
 * Declares the Retrofit calls for the Addresses resource, a GET for details by key and a POST for
 * a search, each returning a Single with one response or an error.
 */
package addresses

import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressDetailsResponse
import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressSearchResponse
import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressesSearchRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressesService {
    /**
     * Both calls use the same relative path, so only the HTTP method separates a lookup from a
     * search.
     */
    @GET("Addresses")
    fun getDetails(@Query("key") addressToken: String): Single<AddressDetailsResponse>

    @POST("Addresses")
    fun searchAddresses(@Body searchRequest: AddressesSearchRequest): Single<AddressSearchResponse>
}
