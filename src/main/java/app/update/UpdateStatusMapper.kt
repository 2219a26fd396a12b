package app.update

import app.account3.CreditCheckApplicationResult
import app.config2.RegionAuthority
import app.onboarding3.EphemeralBottomNavigationStateStore
import util.DateTimeUtil
import viewmodel.StateViewModel
import viewstate.UpdateStatusViewState

class UpdateStatusMapper(
    private val creditCheckResult: CreditCheckApplicationResult,
    private val dateTimeUtil: DateTimeUtil,
    private val ephemeralBottomNavigationStateStore: EphemeralBottomNavigationStateStore,
    private val regionAuthority: RegionAuthority
) : StateViewModel<UpdateStatusViewState>() {
}
