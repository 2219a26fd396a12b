package response

import errors.AddressDetailsState
import errors.ApiException
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import logging.Logger2
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The Single form of the response wrapping (ResponseTransforms.kt wraps an api.ApiCall): a failed call is logged and
 * handed on as an [ApiException] carrying the state the screens show (the merged lambda SwitchAdapter case 11).
 */
internal fun <T : Any> Single<T>.wrapWithRetry(): Single<T> =
    onErrorResumeNext { t: Throwable -> Single.error(t.toApiException()) }

internal fun Throwable.toApiException(): ApiException {
    Logger2.DEFAULT.error(this)
    return when (this) {
        is ApiException -> this
        is UnknownHostException -> ApiException(AddressDetailsState.ApiResultNetworkFailure, this)
        is SocketTimeoutException -> ApiException(AddressDetailsState.ApiResultNoInternet, this)
        is IOException -> ApiException(AddressDetailsState.ApiResultRequestFailed, this)
        is HttpException -> ApiException(AddressDetailsState.ApiResultUnknownFailure, this)
        is CompositeException -> exceptions.firstOrNull { it is ApiException } as ApiException?
            ?: ApiException(AddressDetailsState.ApiResultUnknownFailure, this)
        else -> ApiException(AddressDetailsState.ApiResultUnknownFailure, this)
    }
}
