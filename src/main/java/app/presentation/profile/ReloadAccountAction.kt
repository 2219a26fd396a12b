/*
 * A no-argument callback that asks the account screen's view model to reload.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.AccountActivity

class ReloadAccountAction(
    private val activity: AccountActivity
) : () -> Unit {
    override fun invoke(): Unit {
        activity.viewModel.reload()
        return Unit
    }
}
