package app.account

import io.reactivex.Single as q_2
import app.account3.CheckedAddressLocationDetails

interface AddressSource {
    fun getAddress(key: String): q_2<CheckedAddressLocationDetails>
}
