package app.di

import app.accounts.AccountDetailsPersistenceService
import app.accounts.AccountsService
import addresses.AddressesService
import app.network.api.AccountApi
import app.network.api.ScheduleApi
import app.network.api.PaymentApi
import app.network.api.ProfileApi
import app.network.api.RecordApi
import app.network.api.PlanApi
import app.network.api.SearchApi
import api.CoreApi
import api.WebApi
import analytics2.ApiDataSources
import app.account2.KeywordSearchUseCase
import app.account2.KeywordSearchDefinition
import app.di2.ChatConfigDefinition
import app.di2.ChatServiceDefinition
import app.di2.ProfileDefinition
import app.network.api.SessionApi
import app.network.api.UserInfoApi
import app.network.api.CountryApi
import brand.BrandApi
import brand.BrandDataSource
import app.merchants.FeaturedMerchantsService
import user.UserApi
import onboard.identity.OnboardApi
import definitions.DefinitionsApi
import security.Encryptor
import account.state.UserAccountStateSource
import app.account2.DeviceIdProvider
import app.account2.SessionStoreDefinition
import analytics2.EventTracker
import biometric.BiometricAuthRepository
import biometric.BiometricEnrollmentRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val modules: Module = module {
    // AccountDetailsPersistenceService: registered by the Application's startModule (PersistenceAccountDetailsStoreFactory)
    // single<AccountDetailsPersistenceService>(definition = AccountDetailsPersistenceServiceDefinition)
    single<AddressesService>(definition = AddressesServiceDefinition)
    // LocalSource: local.LocalSource is missing and no file calls it
    // single<LocalSource>(definition = LocalSourceDefinition)
    single<AccountsService>(definition = AccountsServiceDefinition)
    single<UserApi>(definition = OpenpayServiceDefinition)
    // PreferenceSource: preferences.PreferenceSource is missing and no file calls it
    // single<PreferenceSource>(definition = PreferenceSourceDefinition)
    // CacheSource: cache.CacheSource is missing and no file calls it
    // single<CacheSource>(definition = CacheSourceDefinition)
    single<BrandApi>(definition = SingleWebClientProvider0)
    single<FeaturedMerchantsService>(definition = SingleProvider0B)
    // TokenSource: tokens.TokenSource is missing and no file calls it (the token is analytics2.TokenStorage, in startModule)
    // single<TokenSource>(definition = TokenSourceDefinition)
    single<OnboardApi>(definition = OpenpayApiDefinition)
    single<DefinitionsApi>(definition = SingleApiClientProvider0)
    // ThemeSource: theme.ThemeSource is missing (SingleApiClientProvider2 builds it)
    // single<ThemeSource>(definition = SingleApiClientProvider2)
    // ApiService: service.ApiService is missing (SingleApiClientProvider4 builds it)
    // single<ApiService>(definition = SingleApiClientProvider4)
    single<SessionApi>(definition = SessionApiDefinition)
    single<ProfileApi>(definition = AnalyticsDefinition)
    single<PaymentApi>(definition = PaymentApiDefinition)
    single<DeviceIdProvider>(definition = SessionStoreDefinition)
    single<UserAccountStateSource>(definition = UserAccountStateSourceDefinition)
    // DeviceSource: device.DeviceSource is missing and no file calls it
    // single<DeviceSource>(definition = DeviceSourceDefinition)
    single<AccountApi> { AccountRepositoryFactory(this, it) as AccountApi }
    single<SearchApi>(definition = PlanApiDefinition)
    single<WebApi>(definition = ChatConfigDefinition)
    single<CoreApi>(definition = ChatServiceDefinition)
    single<ApiDataSources>(definition = ProfileDefinition)
    single<KeywordSearchUseCase>(definition = KeywordSearchDefinition)
    single<UserInfoApi>(definition = DiServiceDefinition)
    single<PlanApi>(definition = PlanApiDefinition)
    single<BrandDataSource>(definition = PaymentMethodDefinition)
    single<ScheduleApi>(definition = ScheduleApiDefinition)
    single<RecordApi>(definition = RecordApiDefinition)
    single<CountryApi>(definition = StorageProviderDefinition)
    // AppearanceSource: theme.AppearanceSource is missing and no file calls it
    // single<AppearanceSource>(definition = AppearanceSourceDefinition)
    single<BiometricAuthRepository>(definition = BiometricAuthRepositoryDefinition)
    single<BiometricEnrollmentRepository>(definition = BiometricEnrollmentRepositoryDefinition)
    // ExecutorProvider: service.ExecutorProvider is missing and no file calls it
    // single<ExecutorProvider>(definition = ExecutorProviderDefinition)
    single<Encryptor>(definition = EncryptorDefinition)
    single<EventTracker>(definition = EventTrackerDefinition)
    // PrideLioStore: pridelio/PrideLioStore.kt is left out
    // single<PrideLioStore>(definition = PrideLioStoreDefinition)
}
