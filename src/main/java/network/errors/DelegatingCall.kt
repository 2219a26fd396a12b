package network.errors

import okhttp3.Request
import okio.Timeout
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as y_2

abstract class DelegatingCall<TIn, TOut> internal constructor(protected val delegate: b_2<TIn>) : b_2<TOut> {

    override fun execute(): y_2<TOut> = TODO()

    // The only subclass is ErrorHandlingCall, which also carries the error model type.
    override fun clone(): b_2<TOut> = (this as ErrorHandlingCall<TOut>).let { call ->
        ErrorHandlingCall(call.delegate.clone(), call.errorModelType)
    }
    override fun cancel(): Unit = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled()
    override fun isExecuted(): Boolean = delegate.isExecuted()
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    override fun enqueue(callback: d_2<TOut>) = (this as ErrorHandlingCall<Any>).let { call ->
        call.delegate.enqueue(ErrorMappingCallback(callback as d_2<Any>, call))
    }
}
