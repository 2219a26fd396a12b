package app.account

import io.reactivex.Single as q_2
import app.account3.CheckedAddressLocationDetails
import app.network.api.ProfileApi

class AddressProvider(
    private val addressRepo: ProfileApi
): AddressSource {
    override fun getAddress(key: String): q_2<CheckedAddressLocationDetails> =
        addressRepo.getProfile(key)
}
