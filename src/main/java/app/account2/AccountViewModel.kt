/*
 * Loads a customer's saved cards through the core data source, mapping a null card list to an
 * empty list before wrapping the stream with toSingle.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.lodging.CustomerCard
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Single

class AccountViewModel(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** The customer's saved cards, over the legacy Core API. */
    fun loadCustomerCards(request: BaseRequest): Single<List<CustomerCard>> =
        toSingle(repository.coreApiDataSourceV2.getCustomerCards(request).map { it.customerCards.orEmpty() })
}
