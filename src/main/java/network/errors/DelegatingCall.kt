/*
 * Wraps a Retrofit call: cancel, state queries, request and timeout go straight to the delegate,
 * and enqueue sends the delegate's result through ErrorMappingCallback. Both clone and enqueue
 * cast this object to ErrorHandlingCall to reach the error model type.
 */
package network.errors

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class DelegatingCall<TIn, TOut> internal constructor(protected val delegate: Call<TIn>) : Call<TOut> {

    override fun execute(): Response<TOut> = TODO()

    // The only subclass is ErrorHandlingCall, which also carries the error model type.
    override fun clone(): Call<TOut> = (this as ErrorHandlingCall<TOut>).let { call ->
        ErrorHandlingCall(call.delegate.clone(), call.errorModelType)
    }
    override fun cancel(): Unit = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled()
    override fun isExecuted(): Boolean = delegate.isExecuted()
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Asynchronous results reach the caller only after ErrorMappingCallback has turned HTTP errors
     * and I/O failures into exceptions.
     */
    override fun enqueue(callback: Callback<TOut>) = (this as ErrorHandlingCall<Any>).let { call ->
        call.delegate.enqueue(ErrorMappingCallback(callback as Callback<Any>, call))
    }
}
