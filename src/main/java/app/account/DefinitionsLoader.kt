package app.account

import app.network.api.CountryApi
import customer.StateOptions
import io.reactivex.Single
import search.SearchableAvailabilityState

/** Marks the states the definitions list as unavailable (GET Definitions/StaticConfig/319); all of them when asked to show all. */
class DefinitionsLoader(private val definitionsRepository: CountryApi) : DefinitionsSource {
    override fun getAvailableStates(showAllStates: Boolean): Single<List<SearchableAvailabilityState>> =
        if (showAllStates) {
            Single.just(StateOptions.ALL_STATES)
        } else {
            definitionsRepository.getCountryNames().map { unavailableStates ->
                StateOptions.ALL_STATES.map { if (it.code in unavailableStates) it.copy(isAvailable = false) else it }
            }
        }
}
