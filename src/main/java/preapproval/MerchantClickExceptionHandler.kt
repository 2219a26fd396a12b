/*
 * Handles a failed merchant click by logging the throwable and setting loadingState back to false,
 * since the failed coroutine never reaches its own reset.
 */
package preapproval

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger2

class MerchantClickExceptionHandler(private val viewModel: PreapprovalFindMerchantViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, t: Throwable) {
        Logger2.error(t)
        viewModel.loadingState.value = false
    }
}
