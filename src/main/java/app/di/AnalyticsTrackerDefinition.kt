package app.di

import app.analytics.sync.BrazeTarget
import app.analytics.sync.CompositeAccountTracker
import app.analytics.sync.FirebaseTarget
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsTrackerDefinition : (Scope, ParametersHolder) -> CompositeAccountTracker {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompositeAccountTracker {
        val builtInTargets = AppModuleHolder.appModule
        val tracker = CompositeAccountTracker()
        // ForterTarget(TrackingManager) and FullStoryTarget(RegionAuthority, UserEmailHolder) join when the module
        // list registers TrackingManager (app.di2.SettingsDefinition) and UserEmailHolder (app.di2.SessionDefinition).
        tracker.addTarget(FirebaseTarget(scope.get()))
        tracker.addTarget(BrazeTarget(scope.get()))
        return tracker
    }
}
