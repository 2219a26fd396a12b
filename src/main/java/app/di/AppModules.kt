package app.di

import app.account.AddressSearch
import app.account.AddressSource
import app.account.PlanSubmitter
import app.account.CardDeleter
import app.account.PlansMarker
import app.account.PriceQuoter
import app.merchant.MerchantUseCase
import app.account.BypassSmsGate
import app.account.PhoneConfirmer
import app.account.AccountQuery
import app.account.AccountSignup
import app.account.ConsentAction
import app.account.CardSource
import app.account.CardUpdater
import app.account.ChecklistContract
import app.account.CustomerCreator
import app.account.CustomerDetailsSource
import app.account.CustomerStatusReader
import app.account.DefinitionsSource
import app.account.EmailChecker
import app.account.EmailLookup
import app.account.FeaturedLabelSource
import app.account.FeaturedMerchantGate
import app.account.LoginGateway
import app.account.MarketingConsentSource
import app.account.OnboardingStepSource
import app.account.OrdersFetcher
import app.account.PasswordReset
import app.account.PlanSource
import app.account.PhoneConfirmSource
import app.account.PhoneLookup
import app.account.PhoneLookupImpl
import app.account.SavedCardSummaryGate
import app.account.SessionClearSource
import app.account.UserRepoMarker
import app.account.VerificationCodeSource
import app.account.AddressUpdateSource
import app.biometric.BiometricAuthSetting
import app.biometric.BiometricEnrollment
import app.network.api.PaymentApi
import org.koin.core.module.Module
import org.koin.dsl.module

// Each definition is registered as a singleton in the root scope; eager ones are collected
// when the module is created at start.
public val `appModule`: Module = module(createdAtStart = false) {
    single<AddressSearch>(definition = LoaderUseCaseDefinition)
    single<AddressSource>(definition = SingleProvider1C)
    single<FeaturedMerchantGate>(definition = BalanceUseCaseDefinition)
    single<FeaturedLabelSource>(definition = FeaturedLabelDefinition)
    single<PriceQuoter>(definition = SimpleWrapperDefinition)
    single<LoginGateway>(definition = PairDefinition)
    single<SessionClearSource>(definition = SessionClearerDefinition)
    single<VerificationCodeSource>(definition = VerificationCodeVerifierDefinition)
    single<PhoneConfirmSource> { PhoneConfirmer(userRepo = get<PaymentApi>()) }
    single<PhoneLookup> { PhoneLookupImpl(userRepo = get<PaymentApi>()) }
    single<EmailLookup>(definition = EmailLookupFactory)
    single<PasswordReset>(definition = ResetPasswordFactory)
    single<CustomerDetailsSource>(definition = CustomerDetailsProviderFactory)
    single<AddressUpdateSource>(definition = CardUseCaseDefinition)
    single<CustomerCreator>(definition = RefundUseCaseDefinition)
    single<ChecklistContract>(definition = StatementUseCaseDefinition)
    single<OnboardingStepSource>(definition = TransactionUseCaseDefinition)
    // PasswordResetMarker: app.account.PasswordResetMarker is missing and no file calls it
    // single<PasswordResetMarker>(definition = LimitUseCaseDefinition)
    single<MarketingConsentSource>(definition = CounterUseCaseDefinition)
    single<UserRepoMarker>(definition = UserRepoMarkerDefinition)
    single<ConsentAction>(definition = ConsentActionDefinition)
    // CacheStore: do_.CacheStore is missing and no file calls it
    // single<CacheStore>(definition = CacheStoreDefinition)
    single<BiometricAuthSetting>(definition = DispatcherCoroutineDefinition)
    single<BiometricEnrollment>(definition = BiometricEnrollmentDefinition)
    single<AccountSignup>(definition = AccountSignupDefinition)
    single<AccountQuery>(definition = AccountSourceDefinition)
    single<EmailChecker>(definition = EmailExistsCheckerDefinition)
    single<PlanSubmitter>(definition = LocalRepositoryDefinition)
    single<PlanSource> { SingleProvider1(this, it) as PlanSource }
    single<CustomerStatusReader>(definition = SingleProvider1D)
    single<CardDeleter>(definition = ComposeRepositoryDefinition)
    // ServiceMarker: app.account.ServiceMarker is missing and no caller calls its methods (PlanListViewModel only holds it)
    // single<ServiceMarker>(definition = SettingsDefinition)
    single<OrdersFetcher>(definition = ApiClientDefinition)
    single<PlansMarker>(definition = PlansMarkerDefinition)
    single<CardSource>(definition = SavedCardSourceFactory)
    single<SavedCardSummaryGate>(definition = SavedCardSummarySourceFactory)
    single<CardUpdater>(definition = CardAddressUpdaterFactory)
    // UserBalance: app.account.UserBalance is missing and no file calls it
    // single<UserBalance>(definition = LedgerUseCaseDefinition)
    single<MerchantUseCase>(definition = DispatcherWorkerDefinition)
    single<DefinitionsSource>(definition = NotificationUseCaseDefinition)
    // PlanGateway: app/account/PlanGateway.kt is left out (see left-out.txt)
    // single<PlanGateway>(definition = ExchangeUseCaseDefinition)
    single<BypassSmsGate>(definition = ItemUseCaseDefinition)
    // AuthGate: bo.AuthGate is missing and no file calls it
    // single<AuthGate>(definition = IoDispatcherServiceDefinition)
    // AccessGate: eo.AccessGate is missing and no file calls it
    // single<AccessGate>(definition = AccessGateDefinition)
    // UiGate: ui.UiGate is missing and no file calls it
    // single<UiGate>(definition = UiSourceDefinition)
  }
