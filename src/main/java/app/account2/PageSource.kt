package app.account2

import app.lodging.PaymentsResponse
import io.reactivex.rxjava3.core.Single

interface PageSource {
    fun loadPage(showProgress: Int, currentPage: Int): Single<PaymentsResponse>
}
