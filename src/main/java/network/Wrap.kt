package network

import com.evnoto.openpay.data.entities.response.GeneralResponse
import errors.AddressDetailsState
import errors.ApiException
import io.reactivex.Single
import response.wrapWithRetry

/**
 * The user API's response wrapping: as response.wrapWithRetry; with an [errorCode] (an ApiErrorCode), an error the
 * server described is reported under that code (the response of its ApiResultError carries it as resultStatusID).
 */
fun <T : Any> Single<T>.wrap(errorCode: Int = -1): Single<T> =
    wrapWithRetry().onErrorResumeNext { t: Throwable ->
        val state = (t as? ApiException)?.state
        Single.error(
            if (errorCode != -1 && state is AddressDetailsState.ApiResultError) {
                val response = GeneralResponse().apply { resultStatusID = errorCode; statusMessage = state.message }
                ApiException(AddressDetailsState.ApiResultError(state.message, response), t.cause)
            } else {
                t
            }
        )
    }
