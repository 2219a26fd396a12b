package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase as BaseViewModel
import app.data.UserChangePasswordRequest
import errors.AddressDetailsState
import errors.ApiException
import io.reactivex.Completable

class RepositoryViewModel(

    val repository: ApiDataSources,
    errorHandler: ErrorHandler

) : BaseViewModel(errorHandler) {

    /** Change password: the current password checked by the server for the new one (a refusal: its status and message). */
    fun changePasswordFromPassword(request: UserChangePasswordRequest): Completable =
        repository.coreApiDataSourceV2.changePassword(request).map { response ->
            if (response.resultStatusID != 0) throw ApiException(AddressDetailsState.ApiResultError(response.statusMessage, response), null)
        }.ignoreElement()
}
