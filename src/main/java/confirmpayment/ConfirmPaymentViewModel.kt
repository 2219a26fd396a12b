/*
 * Holds the values the confirm sheet displays, each read once from a PendingSolroNix at
 * construction. It also holds the state the sheet observes: pendingSubmit for navigation, loading
 * for the primary button, and submitResult for error events.
 */
package confirmpayment

import androidx.lifecycle.MutableLiveData
import com.evnoto.openpay.presentation.utils.EventLiveData
import eventbus.EventBus
import navigation.LiveNavigator
import navigation.NavDestination
import app.plans.PendingSolroNix
import app.network.api.PlanApi as PlanSubmitter
import errors.AddressDetailsState
import app.di3.DisposingViewModel

class ConfirmPaymentViewModel(
    val pendingSolroNix: PendingSolroNix,
    val submitPlanInteractor: PlanSubmitter,
    val appEventBus: EventBus
) : DisposingViewModel() {

    val pendingSubmit = LiveNavigator(null)
    val amount = pendingSolroNix.amount
    val paymentMethod = pendingSolroNix.cardSummary.processor
    val maskedCardNumber = pendingSolroNix.cardSummary.numberSuffix
    val autopayEnabled = pendingSolroNix.autopayEnabled
    /**
     * Starts false, so the button begins in its non-loading state.
     */
    val loading = MutableLiveData(false)
    val submitResult = EventLiveData<AddressDetailsState>()
}
