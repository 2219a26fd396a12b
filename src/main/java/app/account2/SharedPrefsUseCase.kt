/*
 * Use case with no members of its own, set up through BaseUseCase with the error handler.
 */
package app.account2

import analytics2.ApiDataSources
import analytics2.PreferencesHolder
import app.base.BaseUseCase

class SharedPrefsUseCase(
    repository: ApiDataSources,
    sharedPreferencesRepository: PreferencesHolder,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler)
