/*
 * Creates a TrackingManager from the UserEmailHolder resolved in the scope, so that holder needs
 * its own definition.
 */
package app.di2

import analytics2.TrackingManager
import analytics2.UserEmailHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsDefinition : (Scope, ParametersHolder) -> TrackingManager {

    override fun invoke(scope: Scope, params: ParametersHolder): TrackingManager {
        return TrackingManager(scope.get<UserEmailHolder>())
    }
}
