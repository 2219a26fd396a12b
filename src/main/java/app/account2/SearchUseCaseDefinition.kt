package app.account2

import ly.ParametersHolder
import oy.Scope

internal val SearchUseCaseDefinition: Scope.(ParametersHolder) -> SearchUseCase = {
    SearchUseCase(get(), get())
}
