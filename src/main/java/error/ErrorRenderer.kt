package error

import androidx.fragment.app.Fragment
import app.onboarding.email.SetEmailError
import app.onboarding.email.SetEmailFragment
import com.evnoto.openpay.R
import com.google.android.material.snackbar.Snackbar
import logging.Logger2 as Logger
import viewbinder.ViewBinder
import viewmodel.StateViewModel

object ErrorRenderer : ViewBinder<SetEmailError> {

    override fun SetEmailError.bind(context: Any, viewModel: StateViewModel<*>?) {
        val throwable = throwable
        if (context is Fragment) {
            // The API error model (AddressDetailsState/ApiException) comes with the network layer; until then
            // the request error shows its message, or the generic one.
            Logger.error("Email check failed", throwable)
            val root = (context as SetEmailFragment).binding.root
            Snackbar.make(root, throwable.message ?: root.context.getString(R.string.generic_error_message), Snackbar.LENGTH_LONG).show()
        }
    }
}
