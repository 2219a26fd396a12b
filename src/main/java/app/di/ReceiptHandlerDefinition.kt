/*
 * Koin factory for ReceiptHandler: resolves its one dependency from the scope by type and ignores
 * the parameters.
 */
package app.di

import app.receipt.ReceiptHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReceiptHandlerDefinition: (Scope, ParametersHolder) -> ReceiptHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReceiptHandler {
        return ReceiptHandler(
            scope.get(),
        )
    }
}
