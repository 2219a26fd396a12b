/*
 * Wraps one availability state for a list row, copying its searchString, name and isAvailable
 * values when built.
 */
package app.bellalia

import app.callbacks2.StateSelectedHandler
import region.ViewModel
import search.SearchableAvailabilityState

class StateItemViewModel(val state: SearchableAvailabilityState, val onSelect: StateSelectedHandler) : ViewModel {
    val name: String = state.searchString
    val availabilityText: String = state.name
    val enabled: Boolean = state.isAvailable
}
