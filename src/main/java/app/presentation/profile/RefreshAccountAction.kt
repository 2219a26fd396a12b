/*
 * A no-argument callback that asks the account screen's view model to refresh.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.AccountActivity

class RefreshAccountAction(
    private val activity: AccountActivity
) : () -> Unit {
    override fun invoke(): Unit {
        activity.viewModel.refresh()
        return Unit
    }
}
