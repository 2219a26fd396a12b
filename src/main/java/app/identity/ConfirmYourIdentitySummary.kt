/*
 * Pairs the user's account state with their address history for the confirmation summary.
 */
package app.identity

import account.state.UserAccountState
import app.account3.AddressHistory

internal data class ConfirmYourIdentitySummary(
    val userAccountState: UserAccountState,
    val addressHistory: AddressHistory,
)
