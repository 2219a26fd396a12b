/*
 * Koin definition for EnterAmountViewModel, whose Merchant comes from the caller at request time
 * rather than from the scope.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preapproval.EnterAmountViewModel
import app.account3.Merchant

object EnterAmountViewModelFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The caller must pass the Merchant as the first injection parameter; requesting this
        // definition with no parameters fails here.
        val merchant = params.elementAt<Merchant>(0, Merchant::class)
        return EnterAmountViewModel(merchant)
    }
}
