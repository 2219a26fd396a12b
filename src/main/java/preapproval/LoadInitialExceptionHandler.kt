/*
 * Logs a failed first merchant search and does nothing more: the initial callback is not called
 * and no loading or error state is changed here.
 */
package preapproval

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger2 as Logger

class LoadInitialExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, t: Throwable) {
        Logger.error("Search initial merchants failed", t)
    }
}
