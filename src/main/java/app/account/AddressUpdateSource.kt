package app.account

import app.account3.CheckedAddressLocationDetails
import io.reactivex.internal.operators.single.SingleFlatMapCompletable as k_2

interface AddressUpdateSource {
    fun setPreviousAddress(newPreviousAddress: CheckedAddressLocationDetails, flag: Boolean): k_2<*>
    fun setCurrentAddress(newCurrentAddress: CheckedAddressLocationDetails, flag: Boolean): k_2<*>
}
