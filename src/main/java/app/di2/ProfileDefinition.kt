/*
 * Builds ApiDataSources from both Retrofit interfaces, so CoreApi and WebApi definitions must both
 * be registered for this to resolve.
 */
package app.di2

import analytics2.ApiDataSources
import api.CoreApi
import api.WebApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileDefinition : (Scope, ParametersHolder) -> ApiDataSources {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiDataSources {
        return ApiDataSources(scope.get<CoreApi>(),
                scope.get<WebApi>()
        )
    }
}
