package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import io.reactivex.Single
import app.data.UserLoginAttemptRequest
import app.lodging.UserLoginAttemptResponse
import app.base.BaseUseCase

class UserSessionUseCase(
    private val repository: ApiDataSources,
    private val userEmailHolder: UserEmailHolder,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    fun loginUser(request: UserLoginAttemptRequest): Single<UserLoginAttemptResponse> =
        Single.fromCallable { userEmailHolder.email = request.username }
            .flatMap { repository.coreApiDataSourceV2.login(request) }
            // a refusal (its status and message) is an error, as the left-out ApiResponseAdapter made it
            .map { it.orRefusal() }
            .toUseCaseSingle()
}
