/*
 * Turns a failed HTTP response whose body parses as a client API error into an ApiException, which
 * is thrown to the caller with an AddressDetailsState for the UI. Successful responses,
 * unparseable error bodies and codes that ApiErrorCode does not recognise are returned unchanged.
 */
package app.network.interceptors

import app.payment2.ApiErrorCode
import com.evnoto.openpay.data.clientapi.ClientApiErrorJsonAdapter
import com.evnoto.openpay.data.entities.response.GeneralResponse
import errors.AddressDetailsState
import errors.ApiException
import okhttp3.Interceptor
import okhttp3.Response
import com.squareup.moshi.Moshi

class ApiErrorInterceptor(moshi: Moshi) : Interceptor {

    val adapter = ClientApiErrorJsonAdapter(moshi)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        if (!response.isSuccessful) {
            // Parse failures, including a missing body, are caught here and give null, so the
            // response is returned as is.
            val apiError = runCatching {
                adapter.fromJson(response.body!!.source())
            }

            val uiNavigation = apiError.getOrNull()?.let {
                if (it.code == ApiErrorCode.CUSTOMER_UNIQUENESS_CHECK_FAILED.code) {
                    AddressDetailsState.UniquenessCheckFailed
                } else if (ApiErrorCode.fromCode(it.code) != null) {
                    // A known code with a message becomes ApiResultError wrapping a
                    // GeneralResponse that holds that code and message; with no message it becomes
                    // ApiResultUnknownFailure.
                    it.message?.let { message -> AddressDetailsState.ApiResultError(message, GeneralResponse().apply { resultStatusID = it.code; statusMessage = message }) }
                        ?: AddressDetailsState.ApiResultUnknownFailure
                } else {
                    null
                }
            }

            uiNavigation?.let { throw ApiException(uiNavigation, null) }
        }
        return response
    }
}
