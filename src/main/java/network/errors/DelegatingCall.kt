package network.errors

import okhttp3.Request

abstract class DelegatingCall<TIn, TOut> internal constructor(protected val delegate: ry.b_2<TIn>) : ry.b_2<TOut> {

    override fun a(): ry.y_2<TOut> = TODO()

    // The only subclass is ErrorHandlingCall, which also carries the error model type.
    override fun clone(): ry.b_2<TOut> = (this as ErrorHandlingCall<TOut>).let { call ->
        ErrorHandlingCall(call.delegate.clone(), call.errorModelType)
    }
    override fun cancel(): Unit = delegate.cancel()
    override fun h(): Boolean = delegate.h()
    override fun request(): Request = delegate.request()

    override fun y(callback: ry.d_2<TOut>) = (this as ErrorHandlingCall<Any>).let { call ->
        call.delegate.y(ErrorMappingCallback(callback as ry.d_2<Any>, call))
    }
}
