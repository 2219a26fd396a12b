/*
 * Koin definition that builds ConfirmUserViewModel; it ignores the passed parameters and fetches
 * every constructor argument from the scope.
 */
package app.di3

import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ConfirmUserViewModelDefinition : Function2<Scope, ParametersHolder, ConfirmUserViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmUserViewModel {
        // Each get resolves by the type of the constructor parameter at that position, so this
        // list must follow the constructor's order. Only the first asks for the definition named
        // CommunicationsConsent. Two parameters of the same type would receive the same
        // unqualified definition.
        return ConfirmUserViewModel(
                scope.get(named("CommunicationsConsent"), null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
                scope.get(null, null),
        )
    }
}
