package app.account2

import ly.ParametersHolder
import oy.Scope

internal val ClearUserDefinition: Scope.(ParametersHolder) -> ClearUserUseCase = {
    ClearUserUseCase(get(), get())
}
