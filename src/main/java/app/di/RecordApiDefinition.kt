package app.di

import app.network.api.RecordApi
import onboard.identity.OnboardApi
import onboard.identity.OnboardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The identity check repository over the client API's onboarding service (OpenpayApiDefinition builds it). */
internal object RecordApiDefinition : Function2<Scope, ParametersHolder, RecordApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): RecordApi = OnboardRepository(scope.get<OnboardApi>())
}
