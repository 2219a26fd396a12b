/*
 * Coroutine exception handler that catches a failed save of the residential state code and logs it
 * under the SelectStateViewModel tag.
 */
package app.callbacks2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger2 as Logger

/**
 * Registered under CoroutineExceptionHandler.Key, so passing an instance to launch makes it that
 * coroutine's handler for uncaught failures.
 */
class SaveStateExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.tag("SelectStateViewModel").log("save residential state code error -$exception")
    }
}
