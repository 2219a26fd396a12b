/*
 * Callback run with the state the user picks. During onboarding, it saves the state code in a
 * view-model coroutine and then navigates with the email and state name. Otherwise, it navigates
 * with a NavigationEvent and records the choice as a SelectedStateRoute state.
 */
package app.callbacks2

import androidx.lifecycle.viewModelScope
import app.address.NavigationCommand
import app.onboarding3.NavigationEvent
import app.selectstate.StateSelectedEvent
import kotlinx.coroutines.launch
import search.SearchableAvailabilityState

class StateSelectedHandler(private val receiver: SelectStateViewModel) :
    (SearchableAvailabilityState) -> Unit {
    override operator fun invoke(selectedState: SearchableAvailabilityState) {
        if (receiver.onBoardingProcess) {
            // If the save throws, the navigate call below is skipped, and
            // SaveStateExceptionHandler logs the error.
            receiver.viewModelScope.launch(SaveStateExceptionHandler()) {
                receiver.residentialStateFeatureApi.saveResidentialStateCode(selectedState.code)
                // A null emailAddress is sent as an empty string.
                receiver.liveNavigator.navigate(
                    NavigationCommand(
                        emailAddress = receiver.emailAddress ?: "",
                        stateName = selectedState.name
                    )
                )
            }
        } else {
            val event = NavigationEvent(selectedState)
            receiver.liveNavigator.navigate(event)
            receiver.setState(SelectedStateRoute(selectedState), StateSelectedEvent)
        }
    }
}
