/*
 * Contract for checking, asynchronously, whether the customer with a given id is active.
 */
package app.account

import io.reactivex.Single

interface CustomerStatusReader {
    fun isCustomerActive(customerId: Long): Single<Boolean>
}
