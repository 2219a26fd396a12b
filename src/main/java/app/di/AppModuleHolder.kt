package app.di

import analytics2.AnalyticsTracker
import app.config2.BaseUrlSource
import app.config2.FeatureAuthority
import app.config2.LocalConfigSource
import app.config2.RegionAuthority
import app.config2.RemoteConfig
import com.braze.IBraze
import com.evnoto.openpay.presentation.features.biometric.BiometricEnrolmentDelegation
import device.DeviceInfo
import network.HttpConfig
import notification.NotificationPresenter
import notification.NotificationRouter
import org.koin.core.module.Module
import org.koin.dsl.module
import prompt.BiometricPrompter
import repository.ContentRepository
import repository.LocationRepository
import resources.StringProvider
import sync.SyncUseCase
import analytics2.EventTracker
import util.DateTimeUtil

/**
 * Holds the Koin [Module] property.
 */
/**
 * Koin module for the application.
 */
internal object AppModuleHolder {
    val appModule: Module =
        module {
            // Singletons
            single<HttpConfig>(definition = HttpConfigDefinition)
            single<IBraze>(definition = BrazeDefinition)
            single<AnalyticsTracker>(definition = AnalyticsTrackerDefinition)
            single<RegionAuthority>(definition = RegionAuthorityDefinition)
            single<DateTimeUtil>(definition = DefaultSettingsDefinition)
            single<SyncUseCase>(definition = SyncUseCaseDefinition)
            single<LocalConfigSource>(definition = LocalConfigSourceDefinition)
            single<RemoteConfig>(definition = RemoteConfigDefinition)
            single<FeatureAuthority>(definition = FeatureAuthorityDefinition)
            single<BaseUrlSource>(definition = BaseUrlSourceDefinition)
            single<DeviceInfo>(definition = DeviceInfoDefinition)
            single<EventTracker>(definition = EventTrackerDefinition)
            single<LocationRepository>(definition = EmptyStateDefinition)
            single<ContentRepository>(definition = NoOpDefinition)
            single<androidx.lifecycle.k_2>(definition = LifecycleListenerDefinition)
            single<StringProvider>(definition = StringProviderDefinition)
            single<NotificationPresenter>(definition = NotificationPresenterDefinition)
            single<NotificationRouter>(definition = NotificationRouterDefinition)

            // Factories
            factory<BiometricPrompter>(definition = BiometricPrompterDefinition)

            // Biometric enrolment delegation
            factory<BiometricEnrolmentDelegation>(definition = BiometricEnrolmentDefinition)
        }
}
