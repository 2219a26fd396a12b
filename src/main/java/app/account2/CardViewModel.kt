package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Single

class CardViewModel(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** Whether the sign-up asks for an ID document (the DVS check). */
    operator fun invoke(): Single<Boolean> =
        repository.coreApiDataSourceV2.getDvsFlag(BaseRequest()).map { it.isDvsEnabled == true }.toUseCaseSingle()
}
