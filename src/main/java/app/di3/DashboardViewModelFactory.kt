/*
 * Koin factory lambda that builds a PlanListViewModel from seven unqualified scope lookups, typed
 * as PlanListViewModel rather than Any.
 */
package app.di3

import app.account.CustomerStatusReader
import app.account2.FirebaseViewModel
import app.account2.GetRetailerPlanTiers
import app.account2.GetUserDetails
import app.account2.SharedPrefsViewModel
import app.config2.RegionAuthority
import eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import app.plan.PlanListViewModel
import org.koin.core.scope.Scope as Scope2

/**
 * Arguments are resolved in constructor order, and each class needs an unqualified definition in
 * the scope, or Koin throws when this factory runs.
 */
val DashboardViewModelFactory: (Scope2, ParametersHolder) -> PlanListViewModel = { scope, params -> PlanListViewModel(
    scope.get(GetUserDetails::class, null, null),
    scope.get(SharedPrefsViewModel::class, null, null),
    scope.get(CustomerStatusReader::class, null, null),
    scope.get(GetRetailerPlanTiers::class, null, null),
    scope.get(FirebaseViewModel::class, null, null),
    scope.get(RegionAuthority::class, null, null),
    scope.get(EventBus::class, null, null))}
