/*
 * Copies each text the deletion screen passes in into the view model's email, which also
 * re-enables its submit button.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.RequestUserDeletionActivity

class EmailInputListener(private val activity: RequestUserDeletionActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.viewModel.email.value = it
    }

}
