/*
 * Koin definition that builds AnalyticsViewModel from one scope dependency resolved by constructor
 * type, with AnalyticsViewModel as the declared return type instead of Any?.
 */
package app.di3

import app.analytics2.AnalyticsViewModel
import org.koin.core.parameter.ParametersHolder

object ReferralListViewModelDefinition : Function2<org.koin.core.scope.Scope, ParametersHolder, AnalyticsViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: ParametersHolder): AnalyticsViewModel {
        return AnalyticsViewModel(
            scope.get(null, null),
        )
    }
}
