/*
 * Koin definition that builds a KeywordSearchUseCase from two dependencies resolved out of the
 * scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val KeywordSearchDefinition: Scope.(ParametersHolder) -> KeywordSearchUseCase = {
    KeywordSearchUseCase(get(), get())
}
