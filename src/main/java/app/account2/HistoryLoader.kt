/*
 * Wraps the API data sources and passes its error handler to BaseUseCase.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase

class HistoryLoader(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler)
