package app.account2

import ly.ParametersHolder
import oy.Scope

internal val SaveUserDefinition: Scope.(ParametersHolder) -> CredentialStore = {
    CredentialStore(get(), get())
}
