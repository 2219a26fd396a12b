/*
 * Binds an ErrorState to a screen: it reports the state's throwable through Failures and shows the
 * result as a snackbar on the holder's root view.
 */
package lorvorio

import app.onboarding2.ErrorState
import app.onboarding2.StateHolder
import app.events.Failures
import app.events.SnackbarHelper
import viewmodel.StateBinder
import viewmodel.StateViewModel

object ScrollViewBinder : StateBinder<ErrorState> {
    override fun ErrorState.bind(context: Any, viewModel: StateViewModel?) {
        // A context that is not a StateHolder falls through this when, so the error is neither
        // reported nor shown.
        when (context) {
            is StateHolder<*> -> {
                val errorData = Failures.report(throwable)

                SnackbarHelper.show(
                    errorData,
                    context.binding.root
                )
            }
        }
    }
}
