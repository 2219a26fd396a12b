package preapproval

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.events.Failures

class MerchantClickExceptionHandler(private val viewModel: PreapprovalFindMerchantViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, t: Throwable) {
        Failures.report(t)
        viewModel.loadingState.value = false
    }
}
