/*
 * Contract for looking up the default saved card or one card by id, with nullable results.
 */
package app.account

import io.reactivex.Single
import app.account3.CustomerCardDetails

interface CardSource {
    fun getDefaultCard(): Single<CustomerCardDetails?>
    fun getCardById(card: Long): Single<CustomerCardDetails?>
}
