/*
 * Rewrites each outgoing request to the web API base chosen from the user's email domain and a
 * staging flag. If no environment matches, the request passes through unchanged.
 */
package app.interceptors

import analytics2.UserEmailHolder
import android.net.Uri
import app.config2.FeatureAuthority
import app.di2.ApiEnvironment2
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.context.GlobalContext

class EnvironmentInterceptor(
    private val userEmailHolder: UserEmailHolder,
) : Interceptor {

    /**
     * Fetched once from Koin at construction, so Koin must be started before this interceptor is
     * created.
     */
    private val settings = GlobalContext.get().get<FeatureAuthority>()

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val domain = userEmailHolder.resolveDomain()
        val isStaging = settings.isEnabled()
        val environmentConfig = ApiEnvironment2.getBaseUrl(domain, isStaging)
            ?: return chain.proceed(request)

        val newScheme = Uri.parse(environmentConfig.getWebApi())

        request.url.let {
            val newUrl = it.newBuilder()
                .scheme(newScheme.scheme!!)
                .host(newScheme.host!!)
                .build()
            return chain
                .proceed(
                    request.newBuilder()
                        .url(newUrl)
                        .build()
                )
        }

    }

}
