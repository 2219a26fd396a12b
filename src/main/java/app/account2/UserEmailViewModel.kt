package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import app.base.BaseUseCase as BaseViewModel

class UserEmailViewModel(

    val repository: ApiDataSources,
    val userEmailHolder: UserEmailHolder,
    errorHandler: ErrorHandler

) : BaseViewModel(errorHandler)
