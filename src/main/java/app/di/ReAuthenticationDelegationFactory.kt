/*
 * Koin definition that assembles ReAuthenticationDelegation from ten dependencies resolved from
 * the scope, ignoring injection parameters.
 */
package app.di

import app.biometric.BiometricAuthSetting
import app.device.DeviceService
import app.device.VirtualDeviceService
import app.services.ActivityTracker
import app.store.LocalStore
import app.timeout.reauth.ReAuthenticationDelegation
import app.config2.FeatureAuthority
import analytics2.TokenStorage
import analytics2.UserEmailHolder
import eventbus.EventBus
import app.account2.RestartAppNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReAuthenticationDelegationFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Named arguments tie each dependency to its constructor parameter, so reordering these
        // lines is harmless. Every one of the ten types must still be registered, and
        // DeviceService and VirtualDeviceService are resolved as separate types.
        return ReAuthenticationDelegation(
            eventBus = scope.get<EventBus>(),
            appRestartNavigator = scope.get<RestartAppNavigator>(),
            activityTracker = scope.get<ActivityTracker>(),
            biometricAuthSetting = scope.get<BiometricAuthSetting>(),
            localStore = scope.get<LocalStore>(),
            userEmailHolder = scope.get<UserEmailHolder>(),
            featureAuthority = scope.get<FeatureAuthority>(),
            device = scope.get<DeviceService>(),
            virtualDevice = scope.get<VirtualDeviceService>(),
            tokenStorage = scope.get<TokenStorage>()
        )
    }
}
