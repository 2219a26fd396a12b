/*
 * Koin definition creating a PlanService from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val planDefinition: Scope.(ParametersHolder) -> PlanService = {
    PlanService(get(), get())
}
