/*
 * Provides country data from two static config entries, each fetched with retry. One entry is read
 * as a country count and the other as a list of names.
 */
package definitions

import app.network.api.CountryApi
import io.reactivex.Single as ExploreViewModel
import response.wrapWithRetry

class DefinitionsRepository(val definitionsService: DefinitionsApi) : CountryApi {
    override fun getCountryCount(): ExploreViewModel<Int> =
        definitionsService.fetchStaticConfig(127).wrapWithRetry().map {
            // A missing count becomes 0.
            it.countryCount?.toInt() ?: 0
        }

    override fun getCountryNames(): ExploreViewModel<List<String>> =
        definitionsService.fetchStaticConfig(319).wrapWithRetry().map {
            // Missing data becomes an empty list.
            it.data ?: listOf()
        }
}
