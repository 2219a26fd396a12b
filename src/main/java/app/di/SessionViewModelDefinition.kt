/*
 * Koin factory that constructs PaymentMethodsFragment directly, passing two dependencies resolved
 * from the scope by type and ignoring any parameters.
 */
package app.di

import app.paymentmethods.PaymentMethodsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionViewModelDefinition: (Scope, ParametersHolder) -> PaymentMethodsFragment {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentMethodsFragment {
        return PaymentMethodsFragment(
            scope.get(),
            scope.get()
        )
    }
}
