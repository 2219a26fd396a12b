package app.account2

import org.koin.core.scope.Scope

object TransferRepositoryFactory : (Scope, ly.a_2) -> LoginAndNotificationsHolder {
    override fun invoke(scope: Scope, parameters: ly.a_2): LoginAndNotificationsHolder =
        LoginAndNotificationsHolder(
            scope.a<LoginAndSaveUser>(null, LoginAndSaveUser::class, null),
            scope.a<PaymentViewModel>(null, PaymentViewModel::class, null),
        )
}
