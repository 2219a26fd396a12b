package createpassword

import androidx.fragment.app.Fragment
import app.events.ConfigStore
import com.evnoto.openpay.R
import com.google.android.material.snackbar.Snackbar
import logging.Logger2 as Logger
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** The account could not be created (or the login after it failed). */
class CreateAccountError(val throwable: Throwable) : ConfigStore() {

    object Binder : ViewBinder<CreateAccountError> {
        override fun CreateAccountError.bind(context: Any, viewModel: StateViewModel<*>?) {
            Logger.error("Account creation failed", throwable)
            if (context is Fragment) {
                val root = context.requireView()
                Snackbar.make(root, throwable.message ?: root.context.getString(R.string.generic_error_message), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
