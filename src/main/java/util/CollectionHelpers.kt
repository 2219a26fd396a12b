package util

/** The loop step the in-store screens use to gather a text's link spans: adds [element] and gives the next index. */
object CollectionHelpers {

    @JvmStatic
    fun <T> addAndAdvance(element: T, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(element)
        return index + step
    }
}
