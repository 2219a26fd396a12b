package app.paymenttype

import region.RegionalPhoneValidator

object LoadingItemViewModel : RegionalPhoneValidator {

    override val region: String
        get() = "LoadingItemViewModel"

    // Never reported as equal to another item
    override fun equals(other: Any?) = false
}
