package app.callbacks2

import app.events.ConfigStore
import com.evnoto.openpay.R
import com.google.android.material.snackbar.Snackbar
import logging.Logger2 as Logger
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** The states could not be loaded. */
class StateListError(val throwable: Throwable) : ConfigStore() {

    object Binder : ViewBinder<StateListError> {
        override fun StateListError.bind(context: Any, viewModel: StateViewModel<*>?) {
            Logger.error("States failed to load", throwable)
            if (context is SelectStateFragment) {
                Snackbar.make(context.binding.root, R.string.generic_error_message, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
