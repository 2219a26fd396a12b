/*
 * Contract for fetching the customer's address history as one Single.
 */
package app.account

import io.reactivex.Single
import app.account3.AddressHistory

interface CustomerDetailsSource {
    fun getCustomerDetails(): Single<AddressHistory>
}
