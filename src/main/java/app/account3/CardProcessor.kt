/*
 * Lists the card networks a CardSummary can carry, including UNKNOWN.
 */
package app.account3

enum class CardProcessor {
	UNKNOWN,
	VISA,
	MASTERCARD
}
