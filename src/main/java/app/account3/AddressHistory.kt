/*
 * Pairs a user's current and previous checked addresses, either of which may be absent.
 */
package app.account3

data class AddressHistory(
    val currentAddress: CheckedAddressLocationDetails?,
    val previousAddress: CheckedAddressLocationDetails?
)
