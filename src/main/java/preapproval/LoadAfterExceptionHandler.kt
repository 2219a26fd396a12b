/*
 * Exception handler for a follow-up merchant page. It logs the failure with the page key and
 * requested size, for example "failed at 20:20", and never calls the paging callback.
 */
package preapproval

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger2 as Logger

internal class LoadAfterExceptionHandler(private val loadParams: PageKeyedDataSource.LoadParams<Int>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, t: Throwable) {
        Logger.error(
            "Search merchants failed at " + loadParams.key + ":" + loadParams.requestedLoadSize,
            t
        )
    }
}
