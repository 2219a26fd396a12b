/*
 * Rewrites outgoing OkHttp requests in one of two modes, chosen by the constructor used. Mode 0
 * copies the request and adds a bearer token, when one is stored, plus fixed client headers. Mode
 * 1 resolves a server environment from the user's email and the environment-switch feature flag.
 * It then moves the request to that environment's scheme and host. The untyped dependency is cast
 * back according to mode, so the two must always be set together.
 */
package app.network.interceptors

import analytics2.TokenStorage as KeyStoreRepository
import analytics2.UserEmailHolder
import android.net.Uri
import android.os.Build
import app.config2.FeatureAuthority
import app.di2.ServerEnvironment
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

/**
 * Either adds the authorization and client headers to every request or, when built with a
 * [UserEmailHolder], sends the request to the server environment picked for the current user.
 */
class AppRequestInterceptor : Interceptor {
    /**
     * The constructors set this to 0 or 1. When it is 0, intercept adds headers; for any other
     * value it reroutes the request.
     */
    val mode: Int
    /**
     * This holds the key store repository in mode 0 and the email holder in mode 1. A mismatch
     * with mode fails the cast in intercept with ClassCastException.
     */
    val dependency: Any
    val featureAuthority: FeatureAuthority

    constructor(keyStoreRepository: KeyStoreRepository, featureAuthority: FeatureAuthority) {
        mode = 0
        dependency = keyStoreRepository
        this.featureAuthority = featureAuthority
    }

    constructor(userEmailHolder: UserEmailHolder) {
        mode = 1
        dependency = userEmailHolder
        // This is resolved from Koin's global container, so Koin must already be started when this
        // constructor runs.
        featureAuthority = KoinJavaComponent.get(FeatureAuthority::class.java)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val request = chain.request()

                val builder = request.newBuilder().apply {
                    // If no token is stored, the Authorization header is left out and the request
                    // still proceeds with the other headers.
                    val token = (dependency as KeyStoreRepository).getToken()
                    if (token != null) {
                        addHeader("Authorization", "Bearer $token")
                    }
                    addHeader("content-type", "application/json")
                    addHeader("AppVersion", 1001007018.toString())
                    addHeader("os", "android")
                    addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                    addHeader("Source", "Mobile")
                }

                return chain.proceed(builder.build())
            }
            else -> {
                val request = chain.request()
                val email = (dependency as UserEmailHolder).email
                // A null environment means the request proceeds untouched, so the original host is
                // kept.
                val environment = ServerEnvironment.resolve(email, featureAuthority.isEnvironmentSwitchEnabled())

                return if (environment == null) {
                    chain.proceed(request)
                } else {
                    // Swap scheme and host for the ones of the chosen environment
                    val uri = Uri.parse(environment.baseUrl)
                    // Only scheme and host change, while path and query stay as sent. If baseUrl
                    // lacks a scheme or host, the !! operators throw inside the interceptor.
                    val url = request.url.newBuilder()
                        .scheme(uri.scheme!!)
                        .host(uri.host!!)
                        .build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
        }
    }
}
