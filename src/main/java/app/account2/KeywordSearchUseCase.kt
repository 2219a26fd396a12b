/*
 * Runs a paged keyword search through the web API data source and reports each search to the
 * tracking manager.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.TrackingManager
import app.brandlist.ChannelFilter

class KeywordSearchUseCase(
    private val repository: ApiDataSources,
    private val forterRepository: TrackingManager
) {

    /**
     * Asks for 20 results per page and sends the channel filter as its API string.
     */
    fun searchByKeyword(
        keyword: String,
        page: Int,
        availability: ChannelFilter,
        selectedCategory: Int?
    ) = repository.webApiDataSource.search(
        page,
        20,
        keyword,
        availability.getApiStringValue(),
        selectedCategory
    ).map { response ->
        forterRepository.sendSearchEvent(keyword)
        // The event is sent only after a response arrives, so a failed search sends none; the
        // response passes on unchanged.
        response
    }


}
