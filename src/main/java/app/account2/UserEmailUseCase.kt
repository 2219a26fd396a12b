/*
 * Creates a user account through the V2 core API, first recording the request's email in the
 * shared UserEmailHolder. The email write runs inside fromCallable, so it happens only on
 * subscription, before the create call, and stays set even if account creation then fails.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import app.base.BaseUseCase
import app.data.UserCreateRequest
import app.lodging.UserCreateResponse
import io.reactivex.Single

class UserEmailUseCase(
    private val repository: ApiDataSources,
    private val userEmailHolder: UserEmailHolder,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** The older sign-up's account, created over the legacy Core API. */
    operator fun invoke(request: UserCreateRequest): Single<UserCreateResponse> =
        Single.fromCallable { userEmailHolder.email = request.email }
            .flatMap { repository.coreApiDataSourceV2.createUser(request) }
            .toUseCaseSingle()
}
