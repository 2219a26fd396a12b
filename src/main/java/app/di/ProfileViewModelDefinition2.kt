/*
 * Koin factory for PaymentTypeDetailsViewModel that combines caller-supplied PaymentTypeArgs with
 * three dependencies resolved from the scope by type.
 */
package app.di

import app.paymenttype.PaymentTypeArgs
import paymenttypedetails.PaymentTypeDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelDefinition2: (Scope, ParametersHolder) -> PaymentTypeDetailsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentTypeDetailsViewModel {
        // PaymentTypeArgs must be the first parameter. elementAt verifies index 0 against that
        // class and fails creation otherwise.
        val args = parametersHolder.elementAt<PaymentTypeArgs>(0, PaymentTypeArgs::class)
        return PaymentTypeDetailsViewModel(
            args,
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
