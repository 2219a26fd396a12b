/*
 * Assembles HomeViewModel from thirteen dependencies, all resolved by type from the Koin scope
 * with no runtime parameters.
 */
package app.di

import app.account.ChecklistContract
import app.account.FeaturedLabelSource
import app.account.FeaturedMerchantGate
import app.account2.FirebaseViewModel
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.RepositoryHolderB
import app.brandlist.EphemeralExploreStateStore
import app.config2.FeatureAuthority
import app.config2.RegionAuthority
import app.config2.RemoteConfig
import app.explore.HomeViewModel
import account.state.UserAccountStateSource
import analytics.EventHandler
import org.koin.core.definition.Definition
import datetime.DateTimeUtil

val MainViewModelDefinition: Definition<HomeViewModel> = {
    HomeViewModel(get<FeaturedLabelSource>(), get<FeaturedMerchantGate>(), get<ChecklistContract>(), get<FeatureAuthority>(), get<RegionAuthority>(), get<RepositoryHolderB>(), get<UserAccountStateSource>(), get<FirebaseViewModel>(), get<GetUpcomingPaymentsUseCase>(), get<EventHandler>(), get<EphemeralExploreStateStore>(), get<RemoteConfig>(), get<DateTimeUtil>())
}
