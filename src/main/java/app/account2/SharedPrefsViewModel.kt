package app.account2

import analytics2.ApiDataSources
import analytics2.PreferencesHolder
import app.base.BaseUseCase

class SharedPrefsViewModel(
    val repository: ApiDataSources,
    val sharedPreferencesRepository: PreferencesHolder,
    errorHandler: ErrorHandler,
) :
    BaseUseCase(errorHandler) {
}
