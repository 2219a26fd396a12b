package app.account2

import ly.ParametersHolder
import oy.Scope

internal val ListDefinition: Scope.(ParametersHolder) -> CardViewModel = {
    CardViewModel(get(), get())
}
