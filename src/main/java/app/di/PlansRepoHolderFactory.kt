/*
 * Koin definition that wraps the scope's PlanApi in a new PlansRepoHolder; injection parameters
 * are unused, so none need to be supplied.
 */
package app.di

import app.account.PlansRepoHolder
import app.network.api.PlanApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlansRepoHolderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = PlansRepoHolder(scope.get<PlanApi>())
}
