/*
 * Koin definition that builds a SavedCardSource around the scope's PaymentApi; it takes no
 * injection parameters and makes a new source on each invocation.
 */
package app.di

import app.account.SavedCardSource
import app.network.api.PaymentApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SavedCardSourceFactory : Lambda<SavedCardSource>(2), Function2<Scope, ParametersHolder, SavedCardSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): SavedCardSource = SavedCardSource(scope.get<PaymentApi>())
}
