package app.account2

import ly.ParametersHolder
import oy.Scope

internal val UserSessionDefinition: Scope.(ParametersHolder) -> UserSessionUseCase = {
    UserSessionUseCase(get(), get(), get())
}
