package app.account2

import analytics2.ApiDataSources
import app.base.BaseUseCase as BaseViewModel

class RepositoryViewModel(

    val repository: ApiDataSources,
    errorHandler: ErrorHandler

) : BaseViewModel(errorHandler)
