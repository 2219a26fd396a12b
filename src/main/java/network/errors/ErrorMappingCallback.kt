/*
 * Sits between a Retrofit call and the caller's callback and translates each result: transport
 * failures and HTTP errors become exceptions, while 2xx responses are passed on as successes.
 * Error bodies are parsed with Moshi into the configured error model class. A plain
 * BaseNetworkException is used when the body is missing or cannot be parsed. Either way, the
 * status code and error body are attached as rawResponse.
 */
package network.errors

import com.evnoto.openpay.network.BaseNetworkException
import com.evnoto.openpay.network.NetworkCommunicationException
import com.evnoto.openpay.network.RawResponse

import java.io.IOException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as RetrofitResponse

import okhttp3.Request
import okhttp3.Response

internal class ErrorMappingCallback(
    private val delegate: Callback<Any>,
    private val adapter: ErrorHandlingCall<Any>) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // IOExceptions are wrapped as ConnectionIssue, and every other throwable reaches the
        // delegate unchanged.
        delegate.onFailure(call, t.let { if(it is IOException) NetworkCommunicationException.ConnectionIssue(it) else it })
    }

    override fun onResponse(call: Call<Any>, response: RetrofitResponse<Any>) {
        // Any status from 200 to 299 counts as success, while a 304 or 404 goes to the error
        // branch.
        if (response.raw().code in 200 until 300) {
            // Successful bodies are passed on with a synthetic 200 OK raw response.
            val body = response.body()
            val responseBuilder = Response.Builder().apply {
                code(200)
                message("OK")
                protocol(Protocol.HTTP_1_1)
            }
            Request.Builder().apply {
                // The fixed http URL matches neither ws prefix, so it reaches toHttpUrl unchanged
                // and becomes the request attached to the synthetic response.
                url("http://localhost/"
                .let { url -> when {
                    url.startsWith("ws:", ignoreCase = true) -> "http:${url.substring(3)}"
                    url.startsWith("wss:", ignoreCase = true) -> "https:${url.substring(4)}"
                    else -> url
                } }
                .let { url -> url.toHttpUrl() })
            }.let { responseBuilder.request(it.build()) }
            delegate.onResponse(call, RetrofitResponse.success(body, responseBuilder.build()))
        } else {
            // Parse the error body into the error model; any failure falls back to a generic error.
            delegate.onFailure(call, response.errorBody()
                ?.source()
                ?.let { source ->
                    runCatching {
                        // A new Moshi instance with reflection-based Kotlin support is built for
                        // each error response.
                        val builder = Moshi.Builder()
                        builder.add(KotlinJsonAdapterFactory())
                        (builder.build().adapter(adapter.errorModelType.java).fromJson(JsonReader.of(source)) as BaseNetworkException?)
                            ?.also { error ->
                                error.rawResponse = RawResponse(response.raw().code, response.errorBody())
                            }
                    }
                        .getOrNull()
                } ?: (BaseNetworkException().also { error ->
                    error.rawResponse = RawResponse(response.raw().code, response.errorBody())
                }))
        }
    }

}
