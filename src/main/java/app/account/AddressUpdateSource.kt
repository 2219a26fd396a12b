/*
 * Contract for changing the previous or current address with a boolean flag; each call returns an
 * operator that first obtains a value and then completes.
 */
package app.account

import app.account3.CheckedAddressLocationDetails
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

interface AddressUpdateSource {
    fun setPreviousAddress(newPreviousAddress: CheckedAddressLocationDetails, flag: Boolean): SingleFlatMapCompletable<*>
    fun setCurrentAddress(newCurrentAddress: CheckedAddressLocationDetails, flag: Boolean): SingleFlatMapCompletable<*>
}
