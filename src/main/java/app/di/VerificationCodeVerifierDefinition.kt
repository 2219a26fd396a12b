/*
 * Builds a VerificationCodeVerifier backed by the scope's PaymentApi; the caller's parameters are
 * not read.
 */
package app.di

import app.account.VerificationCodeVerifier
import app.network.api.PaymentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificationCodeVerifierDefinition: Function2<Scope, ParametersHolder, VerificationCodeVerifier> {
    override fun invoke(scope: Scope, params: ParametersHolder): VerificationCodeVerifier = VerificationCodeVerifier(scope.get<PaymentApi>())
}
