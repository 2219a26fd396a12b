/*
 * A Retrofit interface that fetches a static configuration entry by numeric ID; the
 * ExploreViewModel alias is RxJava's Single, so each call emits one response.
 */
package definitions

import com.evnoto.openpay.data.clientapi.v2.definitions.model.DefinitionsResponse
import io.reactivex.Single as ExploreViewModel
import retrofit2.http.GET
import retrofit2.http.Path

interface DefinitionsApi {
    @GET("Definitions/StaticConfig/{id}")
    fun fetchStaticConfig(@Path("id") id: Int): ExploreViewModel<DefinitionsResponse>
}
