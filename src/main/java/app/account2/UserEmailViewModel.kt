package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import app.base.BaseUseCase as BaseViewModel
import app.data.UserExistenceRequest
import app.lodging.UserExistenceResponse
import io.reactivex.Single

class UserEmailViewModel(

    val repository: ApiDataSources,
    val userEmailHolder: UserEmailHolder,
    errorHandler: ErrorHandler

) : BaseViewModel(errorHandler) {

    /** Whether the email may register (legacy Core); the email is kept for the steps that follow. */
    fun invoke2(request: UserExistenceRequest): Single<UserExistenceResponse> =
        Single.fromCallable { userEmailHolder.email = request.email }
            .flatMap { repository.coreApiDataSourceV2.checkUserExistence(request) }
            .toUseCaseSingle()
}
