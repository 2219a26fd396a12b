/*
 * Keeps a pending address in KeyValueStorage and returns it on load, unless the entry's callback
 * check reports true, in which case the entry is cleared and null is returned.
 */
package pridelio

import app.account3.AddressLocationDetails
import storage.ClearPendingAddress
import storage.KeyValueStorage
import storage.StorageEntry
import storage.StoreCallback

class PrideLioStoreImpl(private val storage: KeyValueStorage) : PrideLioStore {
    override fun save(address: AddressLocationDetails) {
        return storage.save(address, StoreCallback.Default(0))
    }

    override fun load(): AddressLocationDetails? {
        val entry = storage.entries["PendingUserAddressKey"] as StorageEntry?
        val clear = ClearPendingAddress(storage)
        if (entry?.callback?.check() == true) {
            clear()
            return null
        }

        // A missing entry, or a value of another type, gives null.
        return entry?.value as? AddressLocationDetails
    }

}
