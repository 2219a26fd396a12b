/*
 * Koin definition that exposes the existing DeviceState value as AppInfo, without constructing
 * anything or resolving anything from the scope.
 */
package app.di

import app.device.AppInfo
import app.device.DeviceState
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceStateFactory : Lambda<AppInfo>(2), Function2<Scope, ParametersHolder, AppInfo> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppInfo = DeviceState
}
