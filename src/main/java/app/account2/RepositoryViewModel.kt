package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase as BaseViewModel
import app.data.UserChangePasswordRequest
import com.evnoto.openpay.data.entities.response.GeneralResponse
import errors.AddressDetailsState
import errors.ApiException
import io.reactivex.Completable

class RepositoryViewModel(

    val repository: ApiDataSources,
    errorHandler: ErrorHandler

) : BaseViewModel(errorHandler) {

    /** Change password: the current password checked by the server for the new one (a refusal: its status and message). */
    fun changePasswordFromPassword(request: UserChangePasswordRequest): Completable =
        repository.coreApiDataSourceV2.changePassword(request).map { it.orRefusal() }.ignoreElement()
}

/** A legacy Core answer as it stands, or, where it refuses (resultStatusID not 0), an error carrying its status and message. */
internal fun <T : GeneralResponse> T.orRefusal(): T =
    if (resultStatusID != 0) throw ApiException(AddressDetailsState.ApiResultError(statusMessage, this), null) else this
