/*
 * Declares search calls over RxJava; SearchRequest and SearchResult are import aliases of
 * SolroNixData and SubmitPlanResult, so those are the real types.
 */
package app.network.api

import io.reactivex.Single
import app.account3.PendingPlan
import com.evnoto.openpay.data.clientapi.v2.plan.model.SolroNixData as SearchRequest
import app.account3.SubmitPlanResult as SearchResult

interface SearchApi {
  fun search(requestId: String, query: SearchRequest): Single<String>

  fun getSearchConfig(): Single<PendingPlan>

  fun getSuggestions(query: SearchRequest): Single<SearchResult>
}
