package app.presentation.profile

import android.content.Intent
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import com.evnoto.openpay.presentation.profile.CardsActivity
import app.config2.Region
import app.onboarding3.NavigationEvent

class AddCardClickHandler(private val activity: CardsActivity) : () -> Unit {

    override fun invoke() {
        // US customers add a bank card, AU and UK customers a credit card.
        when (activity.viewModel.regionAuthority.getRegion()) {
            // the older add-card screens (AddCreditCardActivity, mode ANOTHER) are not in the build yet: named by class
            Region.AU, Region.UK -> activity.startActivityForResult(
                Intent().setClassName(activity, "com.evnoto.openpay.presentation.onboarding.creditcard.AddCreditCardActivity"),
                2
            )
            Region.US -> activity.viewModel.requestTracker.navigate(
                NavigationEvent(AnalyticsEvent.ADD_ANOTHER_BANK_CARD)
            )
        }
    }
}
