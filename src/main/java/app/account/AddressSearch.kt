package app.account

import app.account3.AddressSearchSuggestion
import io.reactivex.Single

/** Looks up the addresses that match what the customer typed. */
interface AddressSearch {
    fun search(query: String): Single<List<AddressSearchSuggestion>>
}
