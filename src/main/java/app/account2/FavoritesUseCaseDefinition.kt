package app.account2

import ly.ParametersHolder
import oy.Scope

internal val FavoritesUseCaseDefinition: Scope.(ParametersHolder) -> RepositoryViewModel = {
    RepositoryViewModel(get(), get())
}
