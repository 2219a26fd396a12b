package app.account

import io.reactivex.Single as q_2
import app.network.api.SessionApi

class CustomerStatusProvider(
    private val customersRepo: SessionApi
) : CustomerStatusReader {
    override fun isCustomerActive(customerId: Long): q_2<Boolean> =
        customersRepo.isSessionValid(customerId)
}
