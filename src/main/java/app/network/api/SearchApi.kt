package app.network.api

import io.reactivex.Single as q_2
import app.account3.PendingPlan
import app.search.SearchRequest
import app.search.SearchResult

interface SearchApi {
  fun search(requestId: String, query: SearchRequest): q_2<String>

  fun getSearchConfig(): q_2<PendingPlan>

  fun getSuggestions(query: SearchRequest): q_2<SearchResult>
}
