/*
 * Creates a TokenStorage from the one dependency Koin resolves by the constructor's parameter
 * type.
 */
package app.di2

import analytics2.TokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactDefinition : (Scope, ParametersHolder) -> TokenStorage {
    override fun invoke(scope: Scope, params: ParametersHolder): TokenStorage {
        return TokenStorage(scope.get())
    }
}
