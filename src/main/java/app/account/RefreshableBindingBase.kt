package app.account

import app.account3.AddressHistory
import app.account3.CheckedAddressLocationDetails
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/** Saves [newPreviousAddress] as the customer's previous address, keeping the current one. */
class RefreshableBindingBase(
    private val updater: AddressUpdater,
    private val newPreviousAddress: CheckedAddressLocationDetails,
    private val checkUniqueness: Boolean
) : Function<AddressHistory, CompletableSource> {
    override fun apply(history: AddressHistory): CompletableSource =
        updater.customersRepo.saveSession(
            AddressHistory(currentAddress = history.currentAddress, previousAddress = newPreviousAddress),
            checkUniqueness
        )
}
