/*
 * Holds the screen's flags and data sources. The fragment reads them to load states, and
 * StateSelectedHandler reads them to save the choice or navigate.
 */
package app.callbacks2

import app.account.DefinitionsSource
import app.events.ConfigStore
import residentialstate.ResidentialStateFeatureApi
import viewmodel.StateViewModel

class SelectStateViewModel(
    val onBoardingProcess: Boolean,
    val emailAddress: String?,
    val showAllStates: Boolean,
    val americanStateAvailabilityInteractor: DefinitionsSource,
    val residentialStateFeatureApi: ResidentialStateFeatureApi,
) : StateViewModel<ConfigStore>() {

    /**
     * Replaces the current state with a StateListError, which is rendered through its own binder.
     */
    fun handleError(error: Throwable) = setState(StateListError(error), StateListError.Binder)
}
