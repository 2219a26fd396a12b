/*
 * Koin definition that builds AddVoucherViewModel from a single dependency resolved from the scope
 * by type; any parameters passed in are ignored.
 */
package app.di3

import app.promocode.voucher.AddVoucherViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleRepoViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return AddVoucherViewModel(
            scope.get(null, null),
        )
    }
}
