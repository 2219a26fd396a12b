/*
 * Looks up a checked address by passing the key unchanged to the profile API's getProfile call.
 */
package app.account

import io.reactivex.Single
import app.account3.CheckedAddressLocationDetails
import app.network.api.ProfileApi

class AddressProvider(
    private val addressRepo: ProfileApi
): AddressSource {
    override fun getAddress(key: String): Single<CheckedAddressLocationDetails> =
        addressRepo.getProfile(key)
}
