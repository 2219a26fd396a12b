/*
 * Thin wrapper that hands an AddressDetailsState error, its anchor view and the optional retry and
 * cancel callbacks unchanged to SnackbarHelper.
 */
package app.di3

import android.view.View
import errors.AddressDetailsState
import snackbar.SnackbarHelper

class RequestErrorHandler {

    fun showRequestError(
        requestError: AddressDetailsState,
        view: View,
        onRetry: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ) {
        SnackbarHelper.show(requestError, view, onRetry, onCancel)
    }
}
