/*
 * Builds a PlanContractViewModel from four scope dependencies: plans marker, account state, bottom
 * navigation store and date utility.
 */
package app.di

import app.account.PlansMarker
import app.onboarding3.EphemeralBottomNavigationStateStore
import plancreation.PlanContractViewModel
import datetime.DateTimeUtil
import account.state.UserAccountStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LongViewModelDefinition: Function2<Scope, ParametersHolder, PlanContractViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlanContractViewModel {
        // The id parameter is read but not passed on to the view model.
        params.component1<Long>()
        return PlanContractViewModel(scope.get<PlansMarker>(), scope.get<UserAccountStateSource>(), scope.get<EphemeralBottomNavigationStateStore>(), scope.get<DateTimeUtil>())
    }
}
