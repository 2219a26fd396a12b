/*
 * Pushes true into the deletion screen's successEvents, so that screen's observers react to the
 * confirmation.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity

class DeletionConfirmListener(private val activity: RequestUserDeletionActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.successEvents.value = true
    }

}
