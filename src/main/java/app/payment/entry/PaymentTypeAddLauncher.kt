/*
 * Routes navigation destinations to an activity-result launcher. Only a NavigationEvent whose
 * payload is the launcher's input type is launched, and launch then returns true. Any other
 * destination or payload returns false and launches nothing.
 */
package app.payment.entry

import androidx.activity.result.ActivityResultLauncher
import app.navigation.ActivityLauncher
import app.onboarding3.NavigationEvent
import com.evnoto.openpay.presentation.paymenttype.model.AddPaymentTypeFlowType as AnalyticsEvent
import navigation.NavDestination

class PaymentTypeAddLauncher(
    val launcher: ActivityResultLauncher<AnalyticsEvent>
) : ActivityLauncher {
    override fun launch(destination: NavDestination): Boolean =
        ((destination as? NavigationEvent)?.payload as? AnalyticsEvent)?.let { launcher.launch(it); true } ?: false
}
