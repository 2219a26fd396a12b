package app.home

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.links.BrowserAction
import app.onboarding3.NavigationEvent
import app.onboarding3.Tab
import com.evnoto.openpay.R

/**
 * A home card's button, by the card's [viewModel] and the button's [action]: the welcome card's create-payment (2) and
 * payment-plans (1) buttons open the in-store and plans tabs; the spending limit's info (0) explains it and its
 * increase (2), like the simple welcome's button (1), opens pre-approval; the ID-checks card's verify (1) opens the
 * identity-verification page.
 */
class ViewModelClickListener(private val viewModel: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (viewModel) {
            is HomeWelcomeModel -> viewModel.liveNavigator.navigate(NavigationEvent(if (action == 2) Tab.INSTORE else Tab.PLANS))
            is SpendingLimitModel -> if (action == 0) {
                AlertDialog.Builder(view.context)
                    .setTitle(R.string.home_spending_limit_info_title)
                    .setMessage(R.string.home_spending_limit_info)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } else viewModel.liveNavigator.navigate(NavigationEvent(viewModel))
            is SimpleWelcomeModel -> viewModel.liveNavigator.navigate(NavigationEvent(viewModel))
            is RemoteConfigViewModel -> viewModel.liveNavigator.navigate(BrowserAction(viewModel.remoteConfig.getIdentityVerificationUrl() ?: ""))
        }
    }
}
