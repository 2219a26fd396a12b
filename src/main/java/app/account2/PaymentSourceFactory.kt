package app.account2

import analytics2.ApiDataSources
import analytics2.UserEmailHolder
import org.koin.core.scope.Scope

object PaymentSourceFactory : (Scope, ly.a_2) -> UserEmailUseCase {
    override fun invoke(scope: Scope, parameters: ly.a_2): UserEmailUseCase =
        UserEmailUseCase(
            scope.a<ApiDataSources>(null, ApiDataSources::class, null),
            scope.a<UserEmailHolder>(null, UserEmailHolder::class, null),
            scope.a<ErrorHandler>(null, ErrorHandler::class, null),
        )
}
