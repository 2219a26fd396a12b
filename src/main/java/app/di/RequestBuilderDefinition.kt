/*
 * Koin factory that builds a fresh Moshi instance, here aliased as HttpConfig, with default
 * settings and no added adapters.
 */
package app.di

import com.squareup.moshi.Moshi as HttpConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestBuilderDefinition: (Scope, ParametersHolder) -> HttpConfig {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HttpConfig {
        return HttpConfig.Builder().build()
    }
}
