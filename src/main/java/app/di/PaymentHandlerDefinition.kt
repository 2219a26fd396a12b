/*
 * Koin factory for PaymentHandler: both constructor arguments come from the scope by parameter
 * type, and no parameters are read.
 */
package app.di

import app.payment.PaymentHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentHandlerDefinition: (Scope, ParametersHolder) -> PaymentHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentHandler {
        return PaymentHandler(
            scope.get(),
            scope.get()
        )
    }
}
