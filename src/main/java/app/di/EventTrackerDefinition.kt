package app.di

import analytics2.AnalyticsTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the [analytics2.EventTracker]: [AnalyticsTracker] over the app context. */
object EventTrackerDefinition : Function2<Scope, ParametersHolder, AnalyticsTracker> {
    override fun invoke(_this: Scope, it: ParametersHolder): AnalyticsTracker {
        return AnalyticsTracker(_this.androidContext())
    }
}
