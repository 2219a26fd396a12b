package app.account2

import ly.ParametersHolder
import oy.Scope

internal val WishlistDefinition: Scope.(ParametersHolder) -> HomeViewModel = {
    HomeViewModel(get(), get())
}
