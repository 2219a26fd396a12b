package app.account2

import ly.ParametersHolder
import oy.Scope

internal val SupportDefinition: Scope.(ParametersHolder) -> TransactionPager = {
    TransactionPager(get(), get())
}
