package app.di

import app.analytics.sync.AccountTracker
import auth.BiometricAuthenticator
import com.evnoto.openpay.presentation.features.biometric.BiometricEnrolmentDelegation
import app.config2.BaseUrlSource
import app.config2.FeatureAuthority
import app.config2.LocalConfigSource
import app.config2.RegionAuthority
import app.config2.RemoteConfig
import com.braze.IBraze
import app.device.DeviceInfo
import com.squareup.moshi.Moshi as HttpConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import app.device.AppInfo as ContentRepository
import analytics2.EventTracker
import datetime.DateTimeUtil

/**
 * Holds the Koin [Module] property.
 */
/**
 * Koin module for the application.
 */
internal object AppModuleHolder {
    /**
     * Each single is created lazily on its first lookup and then shared by every consumer in the
     * container, while the factory entries below build a fresh instance on every lookup.
     */
    val appModule: Module =
        module {
            // Singletons
            single<HttpConfig>(definition = RequestBuilderDefinition)
            single<IBraze>(definition = BrazeDefinition)
            single<AccountTracker>(definition = AnalyticsTrackerDefinition)
            // The phone number validator and the plan quote view model both receive this same
            // RegionAuthority instance.
            single<RegionAuthority>(definition = ConfigDefinition2)
            // Every payment type list view model receives this one shared DateTimeUtil.
            single<DateTimeUtil>(definition = DefaultSettingsDefinition)
            // waits for account.state.UserAccountRepository: single<SyncUseCase>(definition = SyncUseCaseDefinition)
            single<LocalConfigSource>(definition = LocalConfigSourceDefinition)
            // The remote config view model resolves this one shared instance.
            single<RemoteConfig>(definition = RemoteConfigDefinition)
            single<FeatureAuthority>(definition = FeatureAuthorityDefinition)
            single<BaseUrlSource>(definition = SingleProvider2)
            single<DeviceInfo>(definition = DeviceDefaultsFactory)
            single<EventTracker>(definition = EventTrackerDefinition)
            // LocationRepository is the DeviceInfo above (ProfileViewModelDefinition passes it as the deviceInfo)
            single<ContentRepository>(definition = DeviceStateFactory)
            // No class takes these and no definition builds them (left as the first commit named them):
            // single<androidx.lifecycle.k_2>(definition = LifecycleListenerDefinition)
            // single<StringProvider>(definition = StringProviderDefinition)
            // single<NotificationPresenter>(definition = NotificationPresenterDefinition)
            // single<NotificationRouter>(definition = NotificationRouterDefinition)

            // Factories
            // prompt.BiometricPrompter (BiometricPrompterDefinition, missing): auth.BiometricPromptFactory, registered in supportModule
            factory { BiometricAuthenticator() }

            // Biometric enrolment delegation
            factory<BiometricEnrolmentDelegation>(definition = BiometricEnrolmentDefinition)
        }
}
