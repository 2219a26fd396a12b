package storage

/** In-memory store of the pending (not yet submitted) user address, kept under [key]. */
class KeyValueStorage(private val key: String = "PendingUserAddressKey") {
    val entries: MutableMap<String, StorageEntry> = LinkedHashMap()

    fun save(value: Any, callback: StoreCallback) {
        entries[key] = StorageEntry(value, callback)
    }

    fun remove(key: String) {
        entries.remove(key)
    }
}
