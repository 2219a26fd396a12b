/*
 * Koin definition for UpdateStatusMapper, which combines a caller-supplied
 * CreditCheckApplicationResult with three dependencies resolved from the scope.
 */
package app.di

import app.config2.RegionAuthority
import app.account3.CreditCheckApplicationResult
import datetime.DateTimeUtil
import app.onboarding3.EphemeralBottomNavigationStateStore
import app.update.UpdateStatusMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateStatusMapperFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The caller must pass the CreditCheckApplicationResult as the first injection parameter;
        // requesting this definition without parameters fails here.
        val creditCheckApplicationResult = params.get<CreditCheckApplicationResult>(0)
        val dateTimeUtil = scope.get<DateTimeUtil>()
        val ephemeralBottomNavigationStateStore = scope.get<EphemeralBottomNavigationStateStore>()
        val regionAuthority = scope.get<RegionAuthority>()

        return UpdateStatusMapper(creditCheckApplicationResult, dateTimeUtil, ephemeralBottomNavigationStateStore, regionAuthority)
    }
}
