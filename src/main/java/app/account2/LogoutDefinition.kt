package app.account2

import ly.ParametersHolder
import oy.Scope

internal val LogoutDefinition: Scope.(ParametersHolder) -> LogoutUseCase = {
    LogoutUseCase(get())
}
