package app.network.interceptors

import errors.AddressDetailsState
import errors.ApiException
import okhttp3.Interceptor
import okhttp3.Response

class UpgradeRequiredInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        if (response.code == 426) {
            throw ApiException(AddressDetailsState.UpgradeRequired, null)
        }
        return response
    }
}
