/*
 * Contract for fetching one checked address by a string key, asynchronously.
 */
package app.account

import io.reactivex.Single
import app.account3.CheckedAddressLocationDetails

interface AddressSource {
    fun getAddress(key: String): Single<CheckedAddressLocationDetails>
}
