package app.account2

import analytics2.ApiDataSources
import app.lodging.Payment
import app.lodging.PaymentsResponse
import app.base.BaseUseCase
import io.reactivex.Single
import com.evnoto.openpay.data.entities.request.BaseRequest

class GetUpcomingPaymentsUseCase(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler), PageSource {

    override fun loadPage(pageSize: Int, currentPage: Int): Single<PaymentsResponse> {
        val request = BaseRequest()
        return BaseUseCase.setupRequest(repository.coreApiDataSourceV2.getUpcomingPayments(request, pageSize, currentPage))
    }

    /** The first [pageSize] upcoming payments of page [page]. */
    fun getPayments(pageSize: Int, page: Int): Single<List<Payment>> = loadPage(pageSize, page).map { it.payments.orEmpty() }

    /** The first three upcoming payments, as the profile shows them. */
    operator fun invoke(): Single<PaymentsResponse> = loadPage(3, 1)
}
