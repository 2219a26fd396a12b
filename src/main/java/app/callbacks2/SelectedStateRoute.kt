/*
 * State value carrying the chosen state after a selection outside onboarding.
 */
package app.callbacks2

import app.events.ConfigStore
import search.SearchableAvailabilityState

class SelectedStateRoute(
    val selectedState: SearchableAvailabilityState,
) : ConfigStore()
