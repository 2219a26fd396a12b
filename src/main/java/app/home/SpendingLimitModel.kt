/*
 * Home row model pairing a spending limit state, either a loaded amount or loading, with a
 * navigator.
 */
package app.home

import navigation.LiveNavigator
import region.ViewModel

class SpendingLimitModel(
    val state: SpendingLimitState,
    val liveNavigator: LiveNavigator
) : ViewModel {

    sealed interface SpendingLimitState {
        data class Complete(val amount: Double) : SpendingLimitState
        object Loading : SpendingLimitState
    }
}
