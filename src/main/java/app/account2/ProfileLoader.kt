/*
 * Holds the API data sources; BaseUseCase receives the error handler.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase

class ProfileLoader(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler)
