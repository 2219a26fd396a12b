/*
 * Koin definition that answers DeviceInfo requests with the existing DeviceDefaults value. It
 * constructs nothing, resolves nothing from the scope and ignores parameters.
 */
package app.di

import app.device.DeviceDefaults
import app.device.DeviceInfo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceDefaultsFactory : Lambda<DeviceInfo>(2), Function2<Scope, ParametersHolder, DeviceInfo> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceInfo = DeviceDefaults
}
