package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import app.base.BaseUseCase

class ChangeEmailUseCase(
    private val repository: ApiDataSources,
    private val userEmailHolder: UserEmailHolder,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler)
