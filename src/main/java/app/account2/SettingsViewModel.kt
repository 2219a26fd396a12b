package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.VerifyStandaloneIdentityRequest
import app.lodging.VerifyDvsResponse
import io.reactivex.Single

class SettingsViewModel(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** The signed-in customer's ID checked on its own (the older home's stand-alone check). */
    fun verify(request: VerifyStandaloneIdentityRequest): Single<VerifyDvsResponse> =
        repository.coreApiDataSourceV2.verifyStandaloneIdentity(request).toUseCaseSingle()
}
