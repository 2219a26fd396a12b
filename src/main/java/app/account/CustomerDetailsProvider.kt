package app.account

import io.reactivex.Single as q_2
import app.account3.AddressHistory
import app.network.api.SessionApi

class CustomerDetailsProvider(
    private val customersRepo: SessionApi
) : CustomerDetailsSource {
    override fun getCustomerDetails(): q_2<AddressHistory> =
        customersRepo.getCurrentSession()
}
