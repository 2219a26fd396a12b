package app.account2

import ly.ParametersHolder
import oy.Scope

internal val SettingsDefinition: Scope.(ParametersHolder) -> SettingsUseCase = {
    SettingsUseCase(get(), get())
}
