package snackbar

import android.view.View
import com.evnoto.openpay.R
import com.google.android.material.snackbar.Snackbar
import errors.AddressDetailsState

/**
 * Shows the error state an API call ended in as a snackbar on [view]: the server's message, else the generic one.
 * With [onRetry] the snackbar stays until the user taps "Try again" (which retries) or it is dismissed ([onCancel]).
 */
object SnackbarHelper {

    @JvmStatic
    @JvmOverloads
    fun show(state: AddressDetailsState, view: View, onRetry: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) {
        val message = when (state) {
            is AddressDetailsState.ApiResultError -> state.message
            is AddressDetailsState.WithMessage -> state.message
            else -> null
        } ?: view.context.getString(R.string.generic_error_message)
        val snackbar = Snackbar.make(view, message, if (onRetry != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        if (onRetry != null) snackbar.setAction(R.string.try_again) { onRetry() }
        if (onCancel != null) {
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (event != DISMISS_EVENT_ACTION) onCancel()
                }
            })
        }
        snackbar.show()
    }
}
