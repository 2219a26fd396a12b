package plans

import android.view.View
import snackbar.SnackbarHelper

fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE

/** Shows the error of a plan list's last load, if it has one, with a retry. */
fun View.snackbar(state: PlansViewModel.PlansState, retryClick: () -> Unit) {
    state.error?.let { SnackbarHelper.show(it, this, retryClick) }
}
