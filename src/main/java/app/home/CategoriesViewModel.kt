/*
 * Carries the carousel categories plus the navigator, tracker and explore state store that its
 * view holder uses on taps.
 */
package app.home

import analytics.EventHandler
import app.brandlist.EphemeralExploreStateStore
import app.lodging.Category
import navigation.LiveNavigator
import region.ViewModel

class CategoriesViewModel(
    val categories: List<Category>,
    val liveNavigator: LiveNavigator,
    val eventTracker: EventHandler,
    val ephemeralExploreStateStore: EphemeralExploreStateStore
) : ViewModel
