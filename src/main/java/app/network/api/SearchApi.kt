package app.network.api

import io.reactivex.Single as q_2
import app.account3.PendingPlan
import com.evnoto.openpay.data.clientapi.v2.plan.model.SolroNixData as SearchRequest
import app.account3.SubmitPlanResult as SearchResult

interface SearchApi {
  fun search(requestId: String, query: SearchRequest): q_2<String>

  fun getSearchConfig(): q_2<PendingPlan>

  fun getSuggestions(query: SearchRequest): q_2<SearchResult>
}
