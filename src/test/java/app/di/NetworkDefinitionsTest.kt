@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Module.mappings: the definitions the module declares

package app.di

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.account2.*
import app.accounts.AccountsService
import app.analytics2.ForterTracker
import app.di2.CommunicationsConsentLiveDataDefinition
import app.di2.ContactDefinition
import app.di2.FirstPaymentLiveDataDefinition
import app.di2.MobileVerifiedLiveDataDefinition
import app.di2.RetailerPlanLiveDataDefinition
import app.di3.ReferralViewModelDefinition
import app.merchants.FeaturedMerchantsService
import app.network.api.PaymentApi
import app.validation.BirthDateValidator
import app.validation.CardDateValidator
import app.validation.MonthYearValidator
import analytics2.TokenStorage
import brand.BrandApi
import brand.BrandDataSource
import com.evnoto.openpay.appModules
import definitions.DefinitionsApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkDefinitionsTest {

    @Test
    fun everyDefinitionResolvesToItsDeclaredType() {
        // NetworkModule's clients stand here as plain ones; the services are made by Retrofit over them
        // (the legacy CoreApi, WebApi, ApiDataSources and ErrorHandler are the Application's: AppModulesLoadTest)
        val clients = module {
            for (name in listOf("OpenpayClientAPI", "Web", "Core")) single(named(name)) { OkHttpClient() }
        }
        val brought = module {
            single<AccountsService>(definition = AccountsServiceDefinition)
            single<DefinitionsApi>(definition = SingleApiClientProvider0)
            single<PaymentApi>(definition = SingleApiClientProvider3)
            single<BrandApi>(definition = SingleWebClientProvider0)
            single<BrandDataSource>(definition = PaymentMethodDefinition)
            single<FeaturedMerchantsService>(definition = SingleProvider0B)
            single<Interceptor>(named("ClientApiErrorInterceptor"), definition = ProfileMapperDefinition)
            single<Interceptor>(named("AppUpgradeInterceptor"), definition = SingleProvider3D)
            single<BirthDateValidator>(definition = ConsentUseCaseDefinition)
            single<MonthYearValidator>(definition = MapperProviderDefinition)
            single<CardDateValidator>(definition = RepositoryFactoryDefinition)
            single<TokenStorage>(definition = ContactDefinition)
            single<MutableLiveData<Any?>>(named("CommunicationsConsent"), definition = CommunicationsConsentLiveDataDefinition)
            single<MutableLiveData<Any?>>(named("FirstPayment"), definition = FirstPaymentLiveDataDefinition)
            single<MutableLiveData<Any?>>(named("MobileVerified"), definition = MobileVerifiedLiveDataDefinition)
            single<MutableLiveData<Any?>>(named("RetailerPlan"), definition = RetailerPlanLiveDataDefinition)
            factory<PaymentViewModel>(definition = CardRepositoryFactory)
            factory<TransactionLoader>(definition = CustomerRepositoryFactory)
            factory<UserEmailViewModel>(definition = OrderSourceFactory)
            factory<UserEmailUseCase>(definition = PaymentSourceFactory)
            factory<ProfileViewModel>(definition = app.account2.ProfileViewModelDefinition)
            factory<DeviceIdProvider>(definition = SessionStoreDefinition)
            factory<AddCardUseCase>(definition = SessionViewModelDefinition)
            factory<SettingsViewModel>(definition = TransferLoaderFactory)
            factory<RepositoryHolderB>(definition = WalletRepositoryFactory)
            factory<ForterTracker>(definition = ReferralViewModelDefinition)
        }
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(appModules + clients + brought)
        }.koin
        val definitions = brought.mappings.values.map { it.beanDefinition }.distinct()
        assertEquals(26, definitions.size)
        for (d in definitions) {
            val instance: Any = koin.get(d.primaryType, d.qualifier)
            assertTrue("${d.primaryType} got $instance", d.primaryType.isInstance(instance))
        }
    }
}
