package app.account2

import analytics2.ApiDataSources
import usecase.BaseUseCase

class PageUseCase(
    private val repository: ApiDataSources,
    errorHandler: ErrorHandler
) : BaseUseCase(errorHandler)
