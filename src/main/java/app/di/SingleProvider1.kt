/*
 * Builds a CreditCheckPlanProvider from the SearchApi and CustomerStatusReader in the scope,
 * passed in that order and read on each call.
 */
package app.di

import app.account.CreditCheckPlanProvider
import app.account.CustomerStatusReader
import app.network.api.SearchApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider1 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    CreditCheckPlanProvider(scope.get<SearchApi>(), scope.get<CustomerStatusReader>())
}
