/*
 * A no-argument callback that asks the account screen's view model to load.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.profile.AccountActivity

class LoadAccountAction(
    private val activity: AccountActivity
) : () -> Unit {
    override fun invoke(): Unit {
        activity.viewModel.load()
        return Unit
    }
}
