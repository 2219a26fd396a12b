package app.account2

import analytics2.ApiDataSources
import analytics2.PreferencesHolder
import app.base.BaseUseCase
import app.lodging.LodgedAppPlansResponse
import com.evnoto.openpay.data.entities.request.BaseRequest
import io.reactivex.Single

class SharedPrefsViewModel(
    val repository: ApiDataSources,
    val sharedPreferencesRepository: PreferencesHolder,
    errorHandler: ErrorHandler,
) :
    BaseUseCase(errorHandler) {

    /** The plan a merchant lodged for the signed-in customer (legacy Core), which the older in-store screens start. */
    fun execute(): Single<LodgedAppPlansResponse> = repository.coreApiDataSourceV2.getLodgedAppPlans(BaseRequest())
}
