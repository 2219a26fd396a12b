/*
 * Contract for storing an address: setAddress writes it, and getAddress reads it back or yields
 * null.
 */
package app.address3

import app.account3.AddressLocationDetails

interface AddressStore {

    fun setAddress(address: AddressLocationDetails)

    fun getAddress() : AddressLocationDetails?
}
