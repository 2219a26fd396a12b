/*
 * Declares card deletion by customer and card ID, delivering a PlanSummary through a Single.
 */
package app.account

import app.account3.PlanSummary
import io.reactivex.Single

interface CardDeleter {
    fun deleteCard(customerId: Long?, cardId: Long?): Single<PlanSummary>
}
