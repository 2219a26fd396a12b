/*
 * Koin definition that builds a SavedCardSummarySource around the PaymentApi type, which several
 * other factories here also resolve; no injection parameters are needed.
 */
package app.di

import app.account.SavedCardSummarySource
import app.network.api.PaymentApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SavedCardSummarySourceFactory : Lambda<SavedCardSummarySource>(2), Function2<Scope, ParametersHolder, SavedCardSummarySource> {
    override fun invoke(scope: Scope, params: ParametersHolder): SavedCardSummarySource = SavedCardSummarySource(scope.get<PaymentApi>())
}
