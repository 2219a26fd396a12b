/*
 * Builds a PaymentGroup from a single ApiDataSources lookup on the Koin scope.
 */
package app.account2

import analytics2.ApiDataSources
import org.koin.core.scope.Scope

object SessionRepositoryFactory : (Scope, ly.a_2) -> PaymentGroup {
    override fun invoke(scope: Scope, parameters: ly.a_2): PaymentGroup =
        PaymentGroup(scope.a<ApiDataSources>(null, ApiDataSources::class, null))
}
