/*
 * Use case whose constructor takes data-source and tracking dependencies but hands only the error
 * handler to BaseUseCase.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.TrackingManager
import app.base.BaseUseCase
import java.util.HashSet

class ForterViewModel(
    repository: ApiDataSources,
    forterRepository: TrackingManager,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler) {

    init {
        HashSet<String>()
    }
}
