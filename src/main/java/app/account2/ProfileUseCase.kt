/*
 * Use case with no members of its own beyond the BaseUseCase setup.
 */
package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase

class ProfileUseCase(repository: ApiDataSources, errorHandler: ErrorHandler) :
    BaseUseCase(errorHandler)
