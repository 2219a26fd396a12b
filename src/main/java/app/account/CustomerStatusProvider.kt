/*
 * Answers whether a customer id is active by delegating directly to the session API's validity
 * check.
 */
package app.account

import io.reactivex.Single
import app.network.api.SessionApi

class CustomerStatusProvider(
    private val customersRepo: SessionApi
) : CustomerStatusReader {
    override fun isCustomerActive(customerId: Long): Single<Boolean> =
        customersRepo.isSessionValid(customerId)
}
