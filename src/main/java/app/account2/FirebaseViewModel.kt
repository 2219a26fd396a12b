package app.account2

import analytics2.ApiDataSources
import analytics2.BackendInitializer
import app.base.BaseUseCase
import app.lodging.UserDashboard
import io.reactivex.rxjava3.core.Single

class FirebaseViewModel (
    val repository: ApiDataSources,
    val firebaseRepo: BackendInitializer,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    fun initFirebaseRemoteConfig(): Single<UserDashboard> {
        return firebaseRepo.fetchRemoteConfig()
            .map { firebaseRepo.getUserDashboard() }
    }
}
