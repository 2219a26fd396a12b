/*
 * Sits in an OkHttp chain in one of two roles, fixed at construction by mode. In mode 0 it passes
 * the request on untouched and, on a successful response, saves a non-empty authorization header
 * value through KeyStoreRepository. In mode 1 it adds body, host, connection, encoding, cookie and
 * user-agent headers to the outgoing request. It then stores the cookies that come back and may
 * replace a gzip body with a decompressed stream.
 */
package app.network.interceptors

import analytics2.TokenStorage as KeyStoreRepository
import app.timeout.reauth.ReAuthenticationDelegation
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import okio.GzipSource
import okio.buffer

/**
 * Either stores the authorization token returned by successful responses or, when built with a
 * cookie jar, fills in the default request headers and transparently unzips gzip responses.
 */
class BridgeInterceptor : Interceptor {
    /**
     * Only the constructors set this, to 0 for the token path or 1 for the header path; intercept
     * sends any non-zero value down the header path.
     */
    val mode: Int
    /**
     * Holds the KeyStoreRepository in mode 0 or the CookieJar in mode 1, and intercept casts it by
     * mode, so the two fields must always be set together.
     */
    val dependency: Any

    constructor(keyStoreRepository: KeyStoreRepository) {
        mode = 0
        dependency = keyStoreRepository
    }

    constructor(cookieJar: CookieJar) {
        mode = 1
        dependency = cookieJar
    }

    private fun cookieHeader(cookies: List<Cookie>): String =
        cookies.joinToString("; ") { "${it.name}=${it.value}" }

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val response = chain.proceed(chain.request())

                if (response.isSuccessful) {
                    // Header names are matched case-insensitively and the first match wins; its
                    // value is the token stored below.
                    val authHeader = response.headers.find { (name, _) ->
                        name.equals("authorization", true)
                    }
                    val cookie = authHeader?.second
                    if (!cookie.isNullOrEmpty()) {
                        // The shared re-authentication flag is cleared before the new token is
                        // saved.
                        ReAuthenticationDelegation.reAuthRequired.set(false)
                        (dependency as KeyStoreRepository).saveToken(cookie)
                    }
                }
                return response
            }
            else -> {
                val request = chain.request()
                val requestBuilder = request.newBuilder()

                val body = request.body
                if (body != null) {
                    val contentType = body.contentType()
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.toString())
                    }

                    val contentLength = body.contentLength()
                    // A length of -1 means unknown, so the body is sent chunked; Content-Length
                    // and Transfer-Encoding are never both left on the request.
                    if (contentLength != -1L) {
                        requestBuilder.header("Content-Length", contentLength.toString())
                        requestBuilder.removeHeader("Transfer-Encoding")
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked")
                        requestBuilder.removeHeader("Content-Length")
                    }
                }

                if (request.header("Host") == null) {
                    requestBuilder.header("Host", request.url.toHostHeader(false))
                }

                if (request.header("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive")
                }

                // Only unzip the response ourselves when the caller did not ask for an encoding
                var transparentGzip = false
                if (request.header("Accept-Encoding") == null && request.header("Range") == null) {
                    requestBuilder.header("Accept-Encoding", "gzip")
                    transparentGzip = true
                }

                val cookieJar = dependency as CookieJar
                // Cookies are loaded for the caller's URL; an empty list leaves any Cookie header
                // the caller set in place.
                val cookies = cookieJar.loadForRequest(request.url)
                if (cookies.isNotEmpty()) {
                    requestBuilder.header("Cookie", cookieHeader(cookies))
                }

                if (request.header("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.9.0")
                }

                val networkResponse = chain.proceed(requestBuilder.build())
                // Lets the jar store any Set-Cookie headers the response carries for this URL.
                cookieJar.receiveHeaders(request.url, networkResponse.headers)

                // The returned response points to the caller's request, not to the one with the
                // added headers.
                val responseBuilder = networkResponse.newBuilder().request(request)

                // Gzip is unwrapped only when this interceptor asked for it itself, and only when
                // the response is expected to carry a body.
                if (transparentGzip &&
                    "gzip".equals(networkResponse.header("Content-Encoding"), ignoreCase = true) &&
                    networkResponse.promisesBody()
                ) {
                    val responseBody = networkResponse.body
                    if (responseBody != null) {
                        val gzipSource = GzipSource(responseBody.source())
                        val strippedHeaders = networkResponse.headers.newBuilder()
                            .removeAll("Content-Encoding")
                            .removeAll("Content-Length")
                            .build()
                        responseBuilder.headers(strippedHeaders)
                        val contentType = networkResponse.header("Content-Type")
                        // The length is -1 because the decompressed size is not known; the old
                        // Content-Length counted the compressed bytes, which is why it was
                        // stripped above.
                        responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                    }
                }

                return responseBuilder.build()
            }
        }
    }
}
