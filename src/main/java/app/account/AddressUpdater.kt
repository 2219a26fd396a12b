/*
 * Changes the previous or current address in two steps: fetch the current session, then pass it to
 * a mapper that produces the completing work.
 */
package app.account

import address.CurrentAddressSetter
import app.account3.CheckedAddressLocationDetails
import app.network.api.SessionApi
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class AddressUpdater(
    val customersRepo: SessionApi
) : AddressUpdateSource {
    /**
     * Nothing runs until subscribed; the mapper holds this updater, the new address and
     * setDefault, and is applied to the session value when it arrives.
     */
    override fun setPreviousAddress(newPreviousAddress: CheckedAddressLocationDetails, setDefault: Boolean): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(customersRepo.getCurrentSession(), RefreshableBindingBase(this, newPreviousAddress, setDefault))

    override fun setCurrentAddress(newCurrentAddress: CheckedAddressLocationDetails, setDefault: Boolean): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(customersRepo.getCurrentSession(), CurrentAddressSetter(this, newCurrentAddress, setDefault))
}
