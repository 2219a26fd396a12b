package app.account

import io.reactivex.Single as q_2
import app.account3.AddressHistory

interface CustomerDetailsSource {
    fun getCustomerDetails(): q_2<AddressHistory>
}
