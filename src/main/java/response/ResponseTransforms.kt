/*
 * Wraps a call in layers: first a switch adapter mapping, then the API response adapter, then a
 * retry policy, each layer wrapping the one before it.
 */
package response

import api.ApiCall
import app.api.adapters.ApiResponseAdapter
import app.dispatch.SwitchAdapter
import calls.AdaptedCall
import calls.MappedCall
import com.evnoto.openpay.data.entities.response.GeneralResponse
import retry.RetryPolicy

/**
 * Wraps the call in three response-handling layers; the outermost one receives the given codes.
 */
internal fun <T : GeneralResponse> ApiCall<T>.wrapWithRetry(
    vararg retriableCodes: Int
): ApiCall<T> {
    val loggedCall = MappedCall(
        inner = this,
        mapping = SwitchAdapter(),
    )
    val responseAwareCall = AdaptedCall(
        inner = loggedCall,
        adaptation = ApiResponseAdapter(),
    )
    // Only this layer gets retriableCodes; if none are given, it gets an empty array.
    return AdaptedCall(
        inner = responseAwareCall,
        adaptation = RetryPolicy(retriableCodes = retriableCodes),
    )
}
