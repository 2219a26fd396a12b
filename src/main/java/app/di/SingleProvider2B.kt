/*
 * Builds analytics.EventTracker from three analytics2 bindings; the import aliases keep
 * analytics2.EventTracker, resolved here as EventLogger, and TrackingManager, resolved as
 * Analytics, apart from the class being built.
 */
package app.di

import analytics.EventTracker
import analytics2.TrackingManager as Analytics
import analytics2.BackendInitializer
import analytics2.EventTracker as EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider2B : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    EventTracker(scope.get<Analytics>(), scope.get<BackendInitializer>(), scope.get<EventLogger>())
}
