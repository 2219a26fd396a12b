package app.account2

import ly.ParametersHolder
import oy.Scope

internal val KeywordSearchDefinition: Scope.(ParametersHolder) -> KeywordSearchUseCase = {
    KeywordSearchUseCase(get(), get())
}
