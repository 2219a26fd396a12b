/*
 * Handles the add-card tap on the cards screen by branching on the region the view model reports.
 * One branch opens a separate add-card screen for a result, and the other hands a navigation event
 * to the view model's request tracker.
 */
package app.presentation.profile

import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import com.evnoto.openpay.presentation.onboarding.creditcard.AddCreditCardActivity
import com.evnoto.openpay.presentation.onboarding.creditcard.BaseAddCardViewModel
import com.evnoto.openpay.presentation.profile.CardsActivity
import app.config2.Region
import app.onboarding3.NavigationEvent

class AddCardClickHandler(private val activity: CardsActivity) : () -> Unit {

    override fun invoke() {
        // US customers add a bank card, AU and UK customers a credit card.
        when (activity.viewModel.regionAuthority.getRegion()) {
            // Request code 2 lets the cards screen tell this result apart from the details screen,
            // which CardSelectedListener opens with code 1.
            Region.AU, Region.UK -> activity.startActivityForResult(
                AddCreditCardActivity.obtainIntent(activity, BaseAddCardViewModel.Mode.ANOTHER),
                2
            )
            Region.US -> activity.viewModel.requestTracker.navigate(
                NavigationEvent(AnalyticsEvent.ADD_ANOTHER_BANK_CARD)
            )
        }
    }
}
