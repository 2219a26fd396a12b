/*
 * Feeds the id emitted by the remote-config fetch into a UserDashboardRequest and returns the
 * dashboard that the core data source sends back.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.BackendInitializer
import app.base.BaseUseCase
import app.data.UserDashboardRequest
import app.lodging.UserDashboard
import io.reactivex.Single

class FirebaseViewModel (
    val repository: ApiDataSources,
    val firebaseRepo: BackendInitializer,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    fun initFirebaseRemoteConfig(): Single<UserDashboard> {
        // A failed config fetch errors the Single before any dashboard request is sent.
        return firebaseRepo.fetchRemoteConfig()
            .flatMap { id -> repository.coreApiDataSourceV2.fetchUserDashboard(UserDashboardRequest(id)) }
    }
}
