/*
 * Saves one address and loads it back, or null when none is available.
 */
package pridelio

import app.account3.AddressLocationDetails

interface PrideLioStore {
    fun save(address: AddressLocationDetails)

    fun load(): AddressLocationDetails?
}
