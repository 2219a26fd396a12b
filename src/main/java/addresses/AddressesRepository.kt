/*
 * Adapts the Retrofit address endpoints to ProfileApi: each call goes through AddressesService, is
 * wrapped with wrapWithRetry, and its response is mapped to app-side address types.
 */
package addresses

import app.account3.AddressSearchSuggestion
import app.account3.CheckedAddressLocationDetails
import app.network.api.ProfileApi
import com.evnoto.openpay.data.clientapi.v2.addresses.model.AddressesSearchRequest
import io.reactivex.Single
import response.wrapWithRetry

class AddressesRepository(private val addressesService: AddressesService) : ProfileApi {
    override fun getProfile(key: String): Single<CheckedAddressLocationDetails> {
        return addressesService.getDetails(key).wrapWithRetry()
            .map { it.toCheckedAddress() }
    }

    override fun listProfileItems(query: String, capability: String?): Single<List<AddressSearchSuggestion>> {
        // A suggestion missing its text or addressKey is kept with an empty string in that place,
        // not dropped, so the result has one entry per suggestion in the response.
        return addressesService.searchAddresses(AddressesSearchRequest(capability, query)).wrapWithRetry()
            .map { response -> response.suggestions.map { AddressSearchSuggestion(it.text ?: "", it.addressKey ?: "") } }
    }
}
