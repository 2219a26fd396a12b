package app.di

import app.account.PlanOptionsFetcher
import app.network.api.ScheduleApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiClientDefinition: Function2<Scope, ParametersHolder, PlanOptionsFetcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlanOptionsFetcher = PlanOptionsFetcher(scope.get<ScheduleApi>())
}
