package app.di

import app.accounts.AccountDetailsPersistenceService
import app.accounts.AccountsService
import addresses.AddressesService
import app.network.api.AccountApi
import app.network.api.ScheduleApi
import app.network.api.PaymentApi
import app.network.api.ProfileApi
import app.network.api.RecordApi
import app.network.api.SearchApi
import app.network.api.SessionApi
import app.network.api.PlanApi
import app.network.api.UserInfoApi
import app.network.api.CountryApi
import brand.BrandApi
import brand.BrandDataSource
import app.merchants.FeaturedMerchantsService
import user.UserApi
import definitions.DefinitionsApi
import onboard.identity.OnboardApi
import service.ApiService
import service.ExecutorProvider
import security.Encryptor
import analytics2.EventTracker
import pridelio.PrideLioStore
import local.LocalSource
import tokens.TokenSource
import preferences.PreferenceSource
import cache.CacheSource
import device.DeviceSource
import theme.AppearanceSource
import theme.ThemeSource
import biometric.BiometricAuthRepository
import biometric.BiometricEnrollmentRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val modules: Module = module {
    single<AccountDetailsPersistenceService>(definition = AccountDetailsPersistenceServiceDefinition)
    single<AddressesService>(definition = AddressesServiceDefinition)
    single<LocalSource>(definition = LocalSourceDefinition)
    single<AccountsService>(definition = AccountsServiceDefinition)
    single<UserApi>(definition = UserApiDefinition)
    single<PreferenceSource>(definition = PreferenceSourceDefinition)
    single<CacheSource>(definition = CacheSourceDefinition)
    single<BrandApi>(definition = BrandApiDefinition)
    single<FeaturedMerchantsService>(definition = FeaturedMerchantsServiceDefinition)
    single<TokenSource>(definition = TokenSourceDefinition)
    single<OnboardApi>(definition = OnboardApiDefinition)
    single<DefinitionsApi>(definition = DefinitionsApiDefinition)
    single<ThemeSource>(definition = ThemeSourceDefinition)
    single<ApiService>(definition = ApiServiceDefinition)
    single<SessionApi>(definition = SessionApiDefinition)
    single<ProfileApi>(definition = AnalyticsDefinition)
    single<PaymentApi>(definition = PaymentApiDefinition)
    single<DeviceSource>(definition = DeviceSourceDefinition)
    single<AccountApi>(definition = AccountApiDefinition)
    single<SearchApi>(definition = SearchApiDefinition)
    single<UserInfoApi>(definition = UserInfoApiDefinition)
    single<PlanApi>(definition = PlanApiDefinition)
    single<BrandDataSource>(definition = BrandDataSourceDefinition)
    single<ScheduleApi>(definition = ScheduleApiDefinition)
    single<RecordApi>(definition = RecordApiDefinition)
    single<CountryApi>(definition = CountryApiDefinition)
    single<AppearanceSource>(definition = AppearanceSourceDefinition)
    single<BiometricAuthRepository>(definition = BiometricAuthRepositoryDefinition)
    single<BiometricEnrollmentRepository>(definition = BiometricEnrollmentRepositoryDefinition)
    single<ExecutorProvider>(definition = ExecutorProviderDefinition)
    single<Encryptor>(definition = EncryptorDefinition)
    single<EventTracker>(definition = EventTrackerDefinition)
    single<PrideLioStore>(definition = PrideLioStoreDefinition)
}
