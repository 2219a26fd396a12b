package app.account2

import ly.ParametersHolder
import oy.Scope

internal val HistoryDefinition: Scope.(ParametersHolder) -> GetUpcomingPaymentsUseCase = {
    GetUpcomingPaymentsUseCase(get(), get())
}
