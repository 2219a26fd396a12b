package app.account2

import ly.ParametersHolder
import oy.Scope

internal val ForterDefinition: Scope.(ParametersHolder) -> ForterUseCase = {
    ForterUseCase(get(), get())
}
