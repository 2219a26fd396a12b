package app.di

import app.account.SavedCardSummaryGate
import app.payment.selection.PaymentTypeSelection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymenttype.PaymentTypeListViewModel
import datetime.DateTimeUtil

/**
 * Provides [PaymentTypeListViewModel].
 */
internal val DestructuredViewModelDefinition: (Scope, ParametersHolder) -> PaymentTypeListViewModel = {
        scope: Scope, (selection: PaymentTypeSelection): ParametersHolder ->
    PaymentTypeListViewModel(
        selection,
        scope.get<SavedCardSummaryGate>(),
        scope.get<DateTimeUtil>(),
    )
}
