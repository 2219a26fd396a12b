/*
 * Supplies customer address history by returning the session API's current-session Single without
 * transformation.
 */
package app.account

import io.reactivex.Single
import app.account3.AddressHistory
import app.network.api.SessionApi

class CustomerDetailsProvider(
    private val customersRepo: SessionApi
) : CustomerDetailsSource {
    override fun getCustomerDetails(): Single<AddressHistory> =
        customersRepo.getCurrentSession()
}
