package app.account2

import ly.ParametersHolder
import oy.Scope

internal val AddressUseCaseDefinition: Scope.(ParametersHolder) -> AddressUseCase = {
    AddressUseCase(get(), get())
}
