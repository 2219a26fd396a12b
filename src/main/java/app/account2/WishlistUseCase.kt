package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase
import app.data.UserDeletionRequest
import io.reactivex.Completable

class WishlistUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    /** Asks for the account's closing (legacy Core User/RequestDeletion; one request open at a time; a refusal: its status and message). */
    operator fun invoke(reason: String?, email: String?): Completable =
        repository.coreApiDataSourceV2.requestDeletion(UserDeletionRequest(reason, email)).map { it.orRefusal() }.ignoreElement()
}
