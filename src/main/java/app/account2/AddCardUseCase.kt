/*
 * Keeps the API data sources and hands its error handler to BaseUseCase.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase

class AddCardUseCase(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler)
