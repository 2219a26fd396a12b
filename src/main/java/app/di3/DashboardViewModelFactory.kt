package app.di3

import app.account.CardDeleter
import app.account.CustomerStatusReader
import app.account.ServiceMarker
import app.account2.AccountRepository
import app.account2.FirebaseViewModel
import app.account2.PlanRepository
import app.account2.SharedPrefsViewModel
import app.config2.RegionAuthority
import eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import app.plan.PlanListViewModel
import org.koin.core.scope.Scope as Scope2

val DashboardViewModelFactory: (Scope2, ParametersHolder) -> Any = { scope, params -> PlanListViewModel(
    scope.get(null, AccountRepository::class, null),
    scope.get(null, SharedPrefsViewModel::class, null),
    scope.get(null, CustomerStatusReader::class, null),
    scope.get(null, PlanRepository::class, null),
    scope.get(null, CardDeleter::class, null),
    scope.get(null, ServiceMarker::class, null),
    scope.get(null, FirebaseViewModel::class, null),
    scope.get(null, RegionAuthority::class, null),
    scope.get(null, EventBus::class, null))}
