/*
 * Koin definition for the session authenticator that createOkHttpClient can attach to a client. It
 * combines the scope's Moshi instance, imported here as HttpConfig, with the restart navigator and
 * the event bus.
 */
package app.di

import app.auth.OpenPayAuthenticator as SessionAuthenticator
import app.account2.RestartAppNavigator
import com.squareup.moshi.Moshi as HttpConfig
import eventbus.EventBus
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionAuthenticatorFactory : Lambda<SessionAuthenticator>(2),
    Function2<Scope, ParametersHolder, SessionAuthenticator> {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionAuthenticator = SessionAuthenticator(
        moshi = scope.get<HttpConfig>(),
        logoutInteractor = scope.get<RestartAppNavigator>(),
        eventBus = scope.get<EventBus>()
    )
}
