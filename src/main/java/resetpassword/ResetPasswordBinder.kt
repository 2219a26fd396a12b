package resetpassword

import app.events.ConfigStore
import com.evnoto.openpay.R
import com.google.android.material.snackbar.Snackbar
import failure.toState
import snackbar.SnackbarHelper
import logging.Logger2 as Logger
import viewbinder.ViewBinder
import viewmodel.StateViewModel

/** Shows the reset screen's states: the button, the "sent again" note, errors. */
object ResetPasswordBinder : ViewBinder<ConfigStore> {
    override fun ConfigStore.bind(context: Any, viewModel: StateViewModel<*>?) {
        if (context !is ResetPasswordFragment) return
        val binding = context.binding
        when (this) {
            is ButtonPrimaryActionState -> binding.buttonPrimaryAction.setState(state)
            is ConfirmSendTemporaryPassword ->
                Snackbar.make(binding.root, R.string.reset_password_sent_again, Snackbar.LENGTH_LONG).show()
            is ResetPasswordError -> {
                Logger.error("Password reset failed", throwable)
                SnackbarHelper.show(throwable.toState(), binding.root)   // the server's message, else the generic one
            }
        }
    }
}
