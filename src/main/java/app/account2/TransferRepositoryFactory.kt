/*
 * Builds a LoginAndNotificationsHolder from a LoginAndSaveUser and a PaymentViewModel, both
 * resolved from the Koin scope, so both must be registered there.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferRepositoryFactory : (Scope, ParametersHolder) -> LoginAndNotificationsHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginAndNotificationsHolder =
        LoginAndNotificationsHolder(
            scope.get<LoginAndSaveUser>(),
            scope.get<PaymentViewModel>(),
        )
}
