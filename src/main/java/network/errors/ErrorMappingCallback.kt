package network.errors

import com.evnoto.openpay.network.BaseNetworkException
import com.evnoto.openpay.network.NetworkCommunicationException
import com.evnoto.openpay.network.RawResponse

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

internal class ErrorMappingCallback(
    private val delegate: ry.d_2<Any>,
    private val adapter: ErrorHandlingCall<Any>) : ry.d_2<Any> {

    override fun a(call: ry.b_2<Any>, t: Throwable) {
        delegate.a(call, t.let { if(it is IOException) NetworkCommunicationException.ConnectionIssue(it) else it })
    }

    override fun c(call: ry.b_2<Any>, response: ry.y_2<Any>) {
        if (response.a.code() in 200 until 300) {
            // Successful bodies are passed on with a synthetic 200 OK raw response.
            val body = response.b
            val responseBuilder = Response.Builder().apply {
                c = 200
                d = "OK"
                b = tt.s_2.HTTP_1_1
            }
            Request.Builder().apply {
                a = "http://localhost/"
                .let { url -> when {
                    url.startsWith("ws:", ignoreCase = true) -> "http:${url.substring(3)}"
                    url.startsWith("wss:", ignoreCase = true) -> "https:${url.substring(4)}"
                    else -> url
                } }
                .let { url -> HttpUrl.Companion.c(url) }
            }.let { responseBuilder.a = it.b() }
            delegate.c(call, ry.y_2.a(body, responseBuilder.a()))
        } else {
            // Parse the error body into the error model; any failure falls back to a generic error.
            delegate.a(call, response.c
                ?.b()
                ?.let { source ->
                    runCatching {
                        val builder = so.x_2.a_2()
                        builder.a.add(builder.b++, uo.b_2())
                        (so.x_2(builder).a(px.e_2.V(adapter.errorModelType)).a(so.r(source)) as BaseNetworkException?)
                            ?.also { error ->
                                error.rawResponse = RawResponse(response.a.code(), response.c)
                            }
                    }
                        .getOrNull()
                } ?: (BaseNetworkException().also { error ->
                    error.rawResponse = RawResponse(response.a.code(), response.c)
                }))
        }
    }

}
