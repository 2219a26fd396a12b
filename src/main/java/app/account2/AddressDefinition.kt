package app.account2

import ly.ParametersHolder
import oy.Scope

internal val AddressDefinition: Scope.(ParametersHolder) -> NotificationsUseCase = {
    NotificationsUseCase(get(), get())
}
