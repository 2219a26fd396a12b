/*
 * Koin factory for a CompositeAccountTracker fed by four analytics targets. Each target gets its
 * dependencies from the same scope by type, so every one of them must be registered there.
 */
package app.di

import app.analytics.sync.BrazeTarget
import app.analytics.sync.CompositeAccountTracker
import app.analytics.sync.FirebaseTarget
import app.analytics.sync.ForterTarget
import app.analytics.sync.FullStoryTarget
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsTrackerDefinition : (Scope, ParametersHolder) -> CompositeAccountTracker {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompositeAccountTracker {
        val builtInTargets = AppModuleHolder.appModule
        // Targets are registered in this order: Forter, Firebase, Braze, FullStory.
        val tracker = CompositeAccountTracker()
        tracker.addTarget(ForterTarget(scope.get()))
        tracker.addTarget(FirebaseTarget(scope.get()))
        tracker.addTarget(BrazeTarget(scope.get()))
        // FullStoryTarget takes two dependencies, each resolved separately by its parameter type.
        tracker.addTarget(FullStoryTarget(scope.get(), scope.get()))
        return tracker
    }
}
