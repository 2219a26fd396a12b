/*
 * Koin definition that builds a CustomerDetailsProvider around the scope's SessionApi. It ignores
 * the ParametersHolder, so no injection parameters are needed.
 */
package app.di

import app.account.CustomerDetailsProvider
import app.network.api.SessionApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomerDetailsProviderFactory : Lambda<CustomerDetailsProvider>(2), Function2<Scope, ParametersHolder, CustomerDetailsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): CustomerDetailsProvider =
        CustomerDetailsProvider(scope.get<SessionApi>())
}
