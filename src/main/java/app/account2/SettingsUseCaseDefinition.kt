package app.account2

import ly.ParametersHolder
import oy.Scope

internal val SettingsUseCaseDefinition: Scope.(ParametersHolder) -> FirebaseViewModel = {
    FirebaseViewModel(get(), get(), get())
}
