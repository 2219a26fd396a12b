/*
 * Koin definition creating a HistoryPager from two scope-resolved dependencies.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val historyPagerDefinition: Scope.(ParametersHolder) -> HistoryPager = {
    HistoryPager(get(), get())
}
