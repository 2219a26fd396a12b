package app.account2

import ly.ParametersHolder
import oy.Scope

internal val RepositoryDefinition: Scope.(ParametersHolder) -> SessionViewModel = {
    SessionViewModel(get(), get())
}
