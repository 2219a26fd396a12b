/*
 * Creates a UserEmailHolder whose two constructor arguments are each resolved by type from the
 * scope.
 */
package app.di2

import analytics2.UserEmailHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : (Scope, ParametersHolder) -> UserEmailHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): UserEmailHolder {
        return UserEmailHolder(
                scope.get(),
                scope.get()
        )
    }
}
