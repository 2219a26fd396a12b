/*
 * Forwards an Int offset to receiver.getWordBoundary and returns its result unchanged.
 */
package app.text.selection

internal class WordBoundaryReference(
    private val receiver: p1.r
)  : (Int) -> p1.s_2
        {

    override operator fun invoke(offset: Int): p1.s_2 {
        return receiver.getWordBoundary(offset)
    }
}
