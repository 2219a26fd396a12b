/*
 * Turns an ErrorState's throwable into a failure and shows it as a request error on the identity
 * fragment's root view; any other context does nothing.
 */
package app.flow.actions

import app.di3.RequestErrorHandler
import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.ConfirmYourIdentityFragment
import app.identity.ErrorState
import errors.Failures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ErrorDialogAction : ViewBinder<ErrorState>, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so a RequestErrorHandler must be registered before
     * any error state is bound.
     */
    private val dialogModel: RequestErrorHandler by inject()

    override fun ErrorState.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is ConfirmYourIdentityFragment) {
            val failure = Failures.fromThrowable(throwable)
            val root = context.binding.root
            dialogModel.showRequestError(failure, root)
        }
    }
}
