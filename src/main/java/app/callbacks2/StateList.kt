/*
 * State value wrapping the item view models the list displays.
 */
package app.callbacks2

import app.events.ConfigStore
import app.bellalia.StateItemViewModel

class StateList(states: ArrayList<StateItemViewModel>) : ConfigStore() {
    val states: List<StateItemViewModel> = states
}
