/*
 * Koin definition that creates a ProfileLiveDataHolder with its no-argument constructor, using
 * neither the scope nor the parameters.
 */
package app.di

import app.profile.ProfileLiveDataHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileLiveDataHolderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = ProfileLiveDataHolder()
}
