/*
 * Koin definition that builds a TransactionPager from two dependencies resolved out of the scope.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SupportDefinition: Scope.(ParametersHolder) -> TransactionPager = {
    TransactionPager(get(), get())
}
