/*
 * Implements AddressStore by passing each save and load of an AddressLocationDetails straight to
 * the PrideLioStore, with no caching or conversion.
 */
package app.address3

import app.account3.AddressLocationDetails
import pridelio.PrideLioStore
import kotlinx.coroutines.CoroutineDispatcher

class AddressStoreImpl(private val repo: PrideLioStore, dispatcher: CoroutineDispatcher) : AddressStore {

    override fun setAddress(address: AddressLocationDetails) {
        repo.save(address)
    }

    override fun getAddress(): AddressLocationDetails? {
        // Returns the store's result unchanged, so a null from load reaches callers as null.
        return repo.load()
    }

}
