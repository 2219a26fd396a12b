/*
 * Takes the API data sources as a plain constructor parameter, not as a stored property.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase

class ReceiptLoader(
    repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler)
