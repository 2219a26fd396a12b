/*
 * Makes the same check as NonEmptyFieldPredicate: true only for non-null, non-empty text.
 */
package app.cardentry

object NonEmptyPredicate : Function1<String?, Boolean> {
    override fun invoke(addressLine1: String?): Boolean {
        val nonNullValue = addressLine1 ?: ""
        return nonNullValue.isNotEmpty()
    }
}
