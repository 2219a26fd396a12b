package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val profileDefinition: Scope.(ParametersHolder) -> ProfileService = {
    ProfileService(get(), get())
}
