package app.di

import app.account.PlanSubmitterImpl
import app.network.api.PlanApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

internal object LocalRepositoryDefinition : (Scope2, ParametersHolder) -> PlanSubmitterImpl {
    public override operator fun invoke(scope: Scope2, parameters: ParametersHolder):
        PlanSubmitterImpl = PlanSubmitterImpl(api = scope.get<PlanApi>())
  }
