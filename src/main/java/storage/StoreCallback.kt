package storage

/** Tells when a stored entry has gone stale. */
interface StoreCallback {
    /** True once the entry must no longer be read. */
    fun check(): Boolean

    /** Stale [maxAgeMillis] after it was stored; 0 keeps it until it is cleared. */
    class Default(private val maxAgeMillis: Long) : StoreCallback {
        private val storedAt = System.currentTimeMillis()

        override fun check(): Boolean = maxAgeMillis > 0 && System.currentTimeMillis() - storedAt > maxAgeMillis
    }
}
