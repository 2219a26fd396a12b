/*
 * Checks every response for HTTP 426 Upgrade Required. On that code it launches
 * ForceUpdateActivity and ends the call with an ApiException carrying
 * AddressDetailsState.UpgradeRequired; any other response is returned unchanged.
 */
package app.network.interceptors

import android.content.Context
import android.content.Intent
import com.evnoto.openpay.presentation.ForceUpdateActivity
import errors.AddressDetailsState
import errors.ApiException
import okhttp3.Interceptor
import okhttp3.Response

class UpgradeRequiredInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        if (response.code == 426) {
            // the server no longer serves this version: the app leaves its screens for the forced update
            context.startActivity(Intent(context, ForceUpdateActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            // Throwing ends the chain here, so callers get the exception instead of the 426
            // response.
            throw ApiException(AddressDetailsState.UpgradeRequired, null)
        }
        return response
    }
}
