package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val wishlistDefinition: Scope.(ParametersHolder) -> WishlistService = {
    WishlistService(get(), get())
}
