package plancreation

import account.state.EphemeralAccountDetails
import app.account.PlansMarker
import app.di3.DisposingViewModel
import nk.LiveNavigator
import app.onboarding3.EphemeralBottomNavigationStateStore
import yi.DateTimeUtil

class PlanContractViewModel(
    val getPlanContractInteractor: PlansMarker,
    val userStateStore: EphemeralAccountDetails,
    val ephemeralBottomNavigationStateStore: EphemeralBottomNavigationStateStore,
    val dateTimeUtil: DateTimeUtil
) : DisposingViewModel() {

    val bottomNavigationState = LiveNavigator(null)

}
