/*
 * Bundles what the plan creation success screen uses: account details from the user state store,
 * the tab store, and bottomNavigationState, the navigator that the fragment observes.
 */
package plancreation

import account.state.UserAccountStateSource
import app.account.PlansMarker
import app.di3.DisposingViewModel
import navigation.LiveNavigator
import app.onboarding3.EphemeralBottomNavigationStateStore
import datetime.DateTimeUtil

class PlanContractViewModel(
    val getPlanContractInteractor: PlansMarker,
    val userStateStore: UserAccountStateSource,
    val ephemeralBottomNavigationStateStore: EphemeralBottomNavigationStateStore,
    val dateTimeUtil: DateTimeUtil
) : DisposingViewModel() {

    val bottomNavigationState = LiveNavigator(null)

}
