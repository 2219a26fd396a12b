package app.account2

import ly.ParametersHolder
import oy.Scope

internal val CartDefinition: Scope.(ParametersHolder) -> OrdersUseCase = {
    OrdersUseCase(get(), get())
}
