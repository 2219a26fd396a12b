/*
 * Creates an EmailProvider around the UserEmailHolder in the scope, the same type SingleProvider3
 * passes to AppRequestInterceptor.
 */
package app.di

import analytics2.UserEmailHolder
import email.EmailProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleProvider3B : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
    EmailProvider(scope.get<UserEmailHolder>())
}
