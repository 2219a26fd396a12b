package address

import app.account.AddressUpdater
import app.account3.AddressHistory
import app.account3.CheckedAddressLocationDetails
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/** Saves [newCurrentAddress] as the customer's current address, keeping the previous one. */
class CurrentAddressSetter(
    private val updater: AddressUpdater,
    private val newCurrentAddress: CheckedAddressLocationDetails,
    private val checkUniqueness: Boolean
) : Function<AddressHistory, CompletableSource> {
    override fun apply(history: AddressHistory): CompletableSource =
        updater.customersRepo.saveSession(
            AddressHistory(currentAddress = newCurrentAddress, previousAddress = history.previousAddress),
            checkUniqueness
        )
}
