/*
 * Koin definition that returns the NullAnalytics object itself, so every lookup gets the same
 * instance.
 */
package app.di

import app.analytics.NullAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NullAnalyticsDefinition : (Scope, ParametersHolder) -> NullAnalytics {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NullAnalytics {
        return NullAnalytics
    }
}
