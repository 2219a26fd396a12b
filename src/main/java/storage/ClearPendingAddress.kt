package storage

/** Drops the pending user address from [storage]. */
class ClearPendingAddress(private val storage: KeyValueStorage) {
    operator fun invoke() {
        storage.remove("PendingUserAddressKey")
    }
}
