package app.account2

import ly.ParametersHolder
import oy.Scope

internal val KeyStoreDefinition: Scope.(ParametersHolder) -> KeyStoreHolder = {
    KeyStoreHolder(get())
}
