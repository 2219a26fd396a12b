package app.account

import io.reactivex.Single
import search.SearchableAvailabilityState

/** The US states, each marked whether Openpay is available there. */
interface DefinitionsSource {
    fun getAvailableStates(showAllStates: Boolean): Single<List<SearchableAvailabilityState>>
}
