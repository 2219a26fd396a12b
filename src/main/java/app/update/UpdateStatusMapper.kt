/*
 * View model for an update-status screen that holds the credit check result and a date helper. Its
 * one action resets the bottom navigation to the home tab and then sends navigation action 7.
 */
package app.update

import app.account3.CreditCheckApplicationResult
import app.config2.RegionAuthority
import app.di3.NavigationAction
import app.onboarding3.EphemeralBottomNavigationStateStore
import app.onboarding3.Tab
import datetime.DateTimeUtil
import viewmodel.StateViewModel
import viewstate.UpdateStatusViewState

class UpdateStatusMapper(
    val creditCheckResult: CreditCheckApplicationResult,
    val dateTimeUtil: DateTimeUtil,
    private val ephemeralBottomNavigationStateStore: EphemeralBottomNavigationStateStore,
    private val regionAuthority: RegionAuthority
) : StateViewModel<UpdateStatusViewState>() {

    /** Done (DispatchingClickListener cases 21, 22): back to the main screen's home tab. */
    fun done() {
        // Set before navigating, so the home tab is already stored when the navigation event is
        // sent.
        ephemeralBottomNavigationStateStore.set(Tab.HOME)
        liveNavigator.navigate(NavigationAction(7))
    }
}
