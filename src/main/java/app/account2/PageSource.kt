/*
 * The contract for loading one page of payments by page size and page number.
 */
package app.account2

import app.lodging.PaymentsResponse
import io.reactivex.Single

interface PageSource {
    fun loadPage(pageSize: Int, currentPage: Int): Single<PaymentsResponse>
}
