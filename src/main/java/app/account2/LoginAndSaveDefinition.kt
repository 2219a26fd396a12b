package app.account2

import ly.ParametersHolder
import oy.Scope

internal val LoginAndSaveDefinition: Scope.(ParametersHolder) -> LoginAndSaveUser = {
    LoginAndSaveUser(get(), get())
}
