package app.account2

import analytics2.ApiDataSources
import app.lodging.PaymentsResponse
import base.BaseUseCase
import com.evnoto.openpay.data.entities.request.BaseRequest

class GetUpcomingPaymentsUseCase(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler), PageSource {

    override fun loadPage(page: Int, pageSize: Int): ap.q_2<PaymentsResponse> {
        val request = BaseRequest()
        return BaseUseCase.setupRequest(repository.api.getUpcomingPayments(request, page, pageSize))
    }
}
