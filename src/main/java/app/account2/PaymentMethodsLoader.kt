/*
 * Exposes the API data sources and forwards its error handler to BaseUseCase.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase

class PaymentMethodsLoader(
    val repository: ApiDataSources,
    errorHandler: ErrorHandler,
) : BaseUseCase(errorHandler)
