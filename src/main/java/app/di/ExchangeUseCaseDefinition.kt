/*
 * Koin factory for PlanSource2: resolves its one dependency from the scope by type and ignores the
 * parameters.
 */
package app.di

import app.account.PlanSource2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExchangeUseCaseDefinition: (Scope, ParametersHolder) -> PlanSource2 {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlanSource2 {
        return PlanSource2(
            scope.get(),
        )
    }
}
