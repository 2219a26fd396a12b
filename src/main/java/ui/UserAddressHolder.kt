package ui

import app.account3.AddressLocationDetails

/** The address picked during the older sign-up, kept for the account's creation. */
class UserAddressHolder {
    private var address: AddressLocationDetails? = null

    fun getAddress(): AddressLocationDetails? = address

    fun save(address: AddressLocationDetails) {
        this.address = address
    }
}
