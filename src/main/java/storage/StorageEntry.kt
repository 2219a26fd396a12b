package storage

/** A stored value and the callback that says when it goes stale. */
data class StorageEntry(val value: Any?, val callback: StoreCallback?)
