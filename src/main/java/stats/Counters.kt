package stats

/**
 * Reports position counters.
 */
interface Counters {

    /**
     * The interface sets no range or ordering among these three values.
     */
    fun index(): Int

    fun count(): Int

    fun limit(): Int
}
