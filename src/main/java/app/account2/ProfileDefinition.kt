package app.account2

import ly.ParametersHolder
import oy.Scope

internal val ProfileDefinition: Scope.(ParametersHolder) -> AccountViewModel = {
    AccountViewModel(get(), get())
}
