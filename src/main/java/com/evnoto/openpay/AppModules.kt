package com.evnoto.openpay

import analytics.EventHandler
import analytics2.BackendInitializer
import analytics2.PreferencesHolder
import analytics2.TrackingManager
import analytics2.UserEmailHolder
import app.account2.UserDetails
import app.account2.UserSessionProvider
import analytics2.TokenStorage
import app.di2.ContactDefinition
import app.di3.ReferralListViewModelDefinition
import app.di3.ReferralViewModelDefinition
import app.analytics2.ForterTracker
import app.account2.KeyStoreHolder
import app.account2.AccountViewModel
import app.account2.AddressDefinition
import app.account2.CardViewModel
import app.account2.CartDefinition
import app.account2.CredentialStore
import app.account2.ErrorHandler
import app.account2.ErrorHandlerFactory
import app.account2.FavoritesUseCaseDefinition
import app.account2.ForterViewModel
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.HistoryDefinition
import app.account2.HistoryPager
import app.account2.HomeViewModel
import app.account2.KeyStoreDefinition
import app.account2.ListDefinition
import app.account2.NotificationsUseCase
import app.account2.OrdersUseCase
import app.account2.ProfileDefinition
import app.account2.RepositoryDefinition
import app.account2.RepositoryViewModel
import app.account2.SaveUserDefinition
import app.account2.SessionViewModel
import app.account2.SupportDefinition
import app.account2.TransactionPager
import app.account2.VoucherRepositoryFactory
import app.account2.AddCardUseCase
import app.account2.CardRepositoryFactory
import app.account2.CustomerRepositoryFactory
import app.account2.OrderSourceFactory
import app.account2.PaymentSourceFactory
import app.account2.PaymentViewModel
import app.account2.RepositoryHolderB
import app.account2.RepositoryHolder
import app.account2.CategoriesUseCase
import app.account2.AddVoucherUseCase
import app.di3.SingleRepoViewModelDefinition
import app.promocode.voucher.AddVoucherViewModel
import app.brandlist.BrandDetailsViewModel
import app.brandlist.EphemeralExploreStateStore
import app.brandlist.ExploreViewModel
import app.di.SingleProvider4
import app.account2.SessionViewModelDefinition
import app.account2.TransactionLoader
import app.account2.TransferLoaderFactory
import app.account2.UserEmailUseCase
import app.account2.UserEmailViewModel
import app.account2.WalletRepositoryFactory
import app.account2.WishlistDefinition
import app.account2.historyPagerDefinition
import app.accounts.AccountDetailsPersistenceService
import app.analytics2.AnalyticsViewModel
import app.account2.RestartAppNavigator
import app.account2.SessionLogout
import app.di.ActivityTrackerFactory
import app.di.DetailViewModelDefinition
import app.di.OnboardingViewModelDefinition
import app.di.AccountViewModelDefinition
import app.di.PaymentViewModelDefinition
import app.di.ProfileViewModelDefinition
import app.di.ViewModelProvider4
import app.di.ViewModelProvider5C
import app.di.`appModule`
import app.di.coreModule
import app.di.modules
import app.di3.ParameterizedViewModelDefinition
import app.onboarding.email.SetEmailDependencies
import app.onboarding.email.SetEmailViewModel
import app.validation.StringValidator
import internalbrowser.InternalBrowserViewModel
import onboarding.EmailValidator
import residentialstate.ResidentialStateFeatureApi
import residentialstate.ResidentialStateStore
import app.di.AppModuleHolder
import app.di.ClientModuleHolder
import app.di.DispatcherModules
import app.di.PersistenceAccountDetailsStoreFactory
import app.di.PersistenceModuleHolder
import app.di.SingleProvider2B
import app.di.SingleProvider2C
import app.di2.AppPreferencesDefinition
import app.di2.CacheDatabaseFactory
import app.di2.DefaultPreferencesDefinition
import app.di2.ProfileConfigDefinition
import app.di2.ProgressDefinition
import app.di2.SessionDefinition
import app.di2.SettingsDefinition
import app.di2.SecurityStorageDefinition
import app.services.ActivityTracker
import eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.di.NewProfileViewModelFactory
import app.di.WalletViewModelDefinition
import app.di.ProfileLiveDataHolderFactory
import app.profile.NewProfileViewModel
import app.presentation.profile.ChangePasswordViewModel
import app.profile.ProfileLiveDataSource
import app.di.SettingsViewModelFactory
import app.di3.RequestErrorHandler
import app.di3.ServiceDefinition
import analytics2.AnalyticsTracker
import app.account2.ChangeEmailUseCase
import app.account2.LoginAndSaveDefinition
import app.account2.UserSessionDefinition
import app.account2.UserSessionStore
import app.di.EventTrackerDefinition
import app.di3.SettingsViewModelFactory as SignInViewModelFactory
import app.signin.SignInViewModel
import app.di.DestinationViewModelDefinition
import app.di.ListViewModelDefinition2
import app.di.ProfileViewModelDefinition2
import app.di.BiometricAuthConfirmViewModelFactory
import app.tracking.CrashReporter
import splashflow.OnboardingProgress
import app.di.ViewModelProvider6
import app.di.ViewModelStringProvider6C
import app.onboarding2.MobileNumberPresenter
import app.verifyphone.VerifyPhoneViewModel
import app.account2.PageUseCase
import app.di2.MobileVerifiedLiveDataDefinition
import app.onboarding.EnterPhoneViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.GetUserDetails
import app.account2.ValidateEmailCodeUseCase
import app.di3.EmailVerificationViewModelFactory
import onboarding.email.EmailVerificationViewModel
import splashflow.SplashViewModel
import walkthrough.explainer.ExplainerViewModel

/** Definitions that the code declares or needs but no module of the first commit registers. */
val startModule: Module = module {
    single { ActivityTrackerFactory(this, it) as ActivityTracker }
    single<BackendInitializer>(definition = ProfileConfigDefinition)
    single<EventBus>(definition = SingleProvider2C)
    single<EventHandler> { SingleProvider2B(this, it) as EventHandler }
    single<TrackingManager>(definition = SettingsDefinition)
    single<UserEmailHolder>(definition = SessionDefinition)
    single<PreferencesHolder>(definition = ProgressDefinition)
    factory<UserDetails> { UserSessionProvider(get()).getUserDetails() }
    single { SessionLogout(get(), get()) }
    single { RestartAppNavigator(get(), androidContext()) }
    // app.di2.AppModuleHolder's definitions, until its NavigatorSource and NavigatorImpl are in the build
    single(definition = SecurityStorageDefinition)
    single(definition = DefaultPreferencesDefinition)
    single(named("SharedPref_App"), definition = AppPreferencesDefinition)
    single(definition = CacheDatabaseFactory)
    single { PersistenceAccountDetailsStoreFactory(this, it) as AccountDetailsPersistenceService }
    single<TokenStorage>(definition = ContactDefinition)
    single<KeyStoreHolder>(definition = KeyStoreDefinition)
    single { OnboardingProgress(androidContext()) }
    // the use cases over the legacy Core and Web APIs (the APIs: app.di modules)
    single<ErrorHandler>(definition = ErrorHandlerFactory)
    factory<NotificationsUseCase>(definition = AddressDefinition)
    factory<OrdersUseCase>(definition = CartDefinition)
    factory<RepositoryViewModel>(definition = FavoritesUseCaseDefinition)
    factory<CardViewModel>(definition = ListDefinition)
    factory<AccountViewModel>(definition = ProfileDefinition)
    factory<SessionViewModel>(definition = RepositoryDefinition)
    factory<CredentialStore>(definition = SaveUserDefinition)
    factory<HomeViewModel>(definition = WishlistDefinition)
    factory<GetUpcomingPaymentsUseCase>(definition = HistoryDefinition)
    factory<HistoryPager>(definition = historyPagerDefinition)
    factory<TransactionPager>(definition = SupportDefinition)
    factory<ForterViewModel>(definition = VoucherRepositoryFactory)
    factory<PaymentViewModel>(definition = CardRepositoryFactory)
    factory<TransactionLoader>(definition = CustomerRepositoryFactory)
    factory<UserEmailViewModel>(definition = OrderSourceFactory)
    factory<UserEmailUseCase>(definition = PaymentSourceFactory)
    factory<app.account2.ProfileViewModel>(definition = app.account2.ProfileViewModelDefinition)
    factory<AddCardUseCase>(definition = SessionViewModelDefinition)
    factory<app.account2.SettingsViewModel>(definition = TransferLoaderFactory)
    factory<RepositoryHolderB>(definition = WalletRepositoryFactory)
    viewModel { SplashViewModel(get(), get(), get(), androidContext()) }
    viewModel { ExplainerViewModel() }
    viewModel<AnalyticsViewModel>(definition = ReferralListViewModelDefinition)
    viewModel<ForterTracker>(definition = ReferralViewModelDefinition)
    single { ServiceDefinition(this, it) as RequestErrorHandler }
    viewModel<app.payment.billing.LoadingViewModel>(definition = app.di.HomeViewModelDefinition)
    viewModel<app.onboarding5.SearchViewModel>(definition = app.di.SearchViewModelDefinition)
    single(named("FirstPayment"), definition = app.di2.FirstPaymentLiveDataDefinition)
    single(named("RetailerPlan"), definition = app.di2.RetailerPlanLiveDataDefinition)
    // The Plans and Payments tabs (C1, D1)
    viewModel { plans.PlansViewModel(get<HistoryPager>(), get<EventBus>()) }
    viewModel { payments.PaymentsViewModel(get(), get(), get()) }
    // A plan's details and one payment's (C2, C3, D2, D3): the plan, and the payment (its planTransID) when there is one
    factory { app.account2.GetPlanDetails(get(), get()) }
    factory { app.account2.UpdatePlanCard(get(), get()) }
    viewModel { params ->
        payments.PaymentDetailsViewModel(params.values[0] as Long, params.values.getOrNull(1) as? Long ?: 0L, get(), get(), get(), get(), get())
    }
}

/** The sign-up and log-in screens' view models, which no module of the first commit registers. */
val screenModule: Module = module {
    single<StringValidator> { EmailValidator(!BuildConfig.QA) }
    single<ResidentialStateFeatureApi> { ResidentialStateStore(get(named("SharedPref_App"))) }
    viewModel { ViewModelProvider4(this, it) as SetEmailDependencies }
    viewModel { ViewModelProvider5C(this, it) as SetEmailViewModel }
    viewModel(definition = DetailViewModelDefinition)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = OnboardingViewModelDefinition)
    viewModel(definition = AccountViewModelDefinition)
    viewModel(definition = ProfileViewModelDefinition)
    viewModel { ParameterizedViewModelDefinition(this, it) as InternalBrowserViewModel }
    viewModel(definition = SettingsViewModelFactory)
    // The older sign-in screens (LoginFragment, ForgotPasswordFragment, NewPasswordFragment) over the legacy Core API
    single(definition = UserSessionDefinition)
    single(definition = LoginAndSaveDefinition)
    single { ChangeEmailUseCase(get(), get(), get()) }
    single { UserSessionStore(androidContext()) }
    single { CrashReporter() }
    single<AnalyticsTracker>(definition = EventTrackerDefinition)
    viewModel { SignInViewModelFactory(this, it) as SignInViewModel }
    // Explore (brand search, brand details) over the legacy web API
    single { SingleProvider4(this, it) as EphemeralExploreStateStore }
    single { CategoriesUseCase(get()) }
    single { RepositoryHolder(get()) }
    viewModel { ExploreViewModel(get(), get(), get()) }
    viewModel { BrandDetailsViewModel(get()) }
    // Promo codes (PromocodesActivity) over the legacy Core add-voucher call
    single { AddVoucherUseCase(get()) }
    viewModel { SingleRepoViewModelDefinition(this, it) as AddVoucherViewModel }
    // Add a card (PaymentTypeAddActivity): the card form and its billing address
    viewModel(definition = DestinationViewModelDefinition)
    viewModel(definition = ListViewModelDefinition2)
    // Payment types (PaymentTypeListActivity) and a card's details (PaymentTypeDetailsActivity)
    viewModel { viewmodel.PaymentTypeListViewModel(get(), get()) }
    viewModel(definition = ProfileViewModelDefinition2)
    // The older cards screen (CardsActivity: list, pick a card for a plan)
    viewModel { app.presentation.profile.LoadCardsViewModel(get(), get(), get()) }
    viewModel { app.di3.PaymentMethodViewModelFactory(this, it) as app.presentation.profile.SetDefaultCardViewModel }
    // The older add-card form (AddCreditCardActivity: card, billing address, card linked), over the legacy Core call
    viewModel { app.cardentry.CreditCardFormViewModel(get(), get(), get(named("CardLinked")), get(named("OnboardingComplete"))) }
    // Pay an instalment now on the confirm-payment sheet (ConfirmPaymentSheet)
    viewModel(definition = app.di.DestructuredViewModelDefinition2)
    // The new plan summary of a lodged order (NewPlanSummaryActivity: order id, retailer, price) and its success screen
    viewModel { (orderId: Long, retailer: String, price: java.math.BigDecimal) ->
        app.home.plan.PlanSelectionViewModel(androidx.lifecycle.SavedStateHandle(), orderId, retailer, price, get(), get(), get(), get(),
            get(), get(), get(), get(), get())
    }
    // The summary's plan type choice (app.payment.schedule.SelectPlanTypeFragment: interval tabs, the option's schedule)
    viewModel { app.payment.schedule.PaymentScheduleViewModel(androidx.lifecycle.SavedStateHandle(), get()) }
    viewModel(definition = app.di.LongViewModelDefinition)
    // The plan summary's payment type choice (paymenttype.PaymentTypeListFragment: the card and autopay in effect)
    viewModel(definition = app.di.DestructuredViewModelDefinition)
    // The plan's contract read before the plan is made (newplansummary.quote.PlanQuoteFragment: the PDF's address, the payment due)
    viewModel(definition = app.di.ParamViewModelDefinition)
    // The biometric enrolment offer (BiometricEnrollmentConfirmDialogFragment)
    viewModel { BiometricAuthConfirmViewModelFactory(this, it) as biometric.confirm.BiometricAuthConfirmDialogViewModel }
    // The phone check of the newer onboarding (EmailActivity VERIFY_SMS: StateHolder, VerifyPhoneFragment)
    single { app.account2.SessionClearer(get(), androidContext()) }
    viewModel { ViewModelProvider6(this, it) as MobileNumberPresenter }
    viewModel { ViewModelStringProvider6C(this, it) as VerifyPhoneViewModel }
    // The email check (ConfirmEmailActivity: EnterEmailCodeFragment, ConfirmEmailSuccessFragment)
    single<GetUserDetails> { UserSessionProvider(get()) }
    single { ValidateEmailCodeUseCase(get()) }
    single(named("EmailVerified")) { MutableLiveData<Boolean>() }
    single<LiveData<Boolean>>(named("OnboardingComplete")) { app.di2.OnboardingCompleteLiveDataDefinition(this, it) as LiveData<Boolean> }
    viewModel { EmailVerificationViewModelFactory(this, it) as EmailVerificationViewModel }
    // The older phone check (EnterPhoneViewModel over the legacy Core calls)
    single(named("MobileVerified"), definition = MobileVerifiedLiveDataDefinition)
    factory { PageUseCase(get(), get()) }
    viewModel { app.di3.OnboardingViewModelDefinition(this, it) as EnterPhoneViewModel }
}

/** The profile screens' definitions (profile hub, change password). */
val profileModule: Module = module {
    single { ProfileLiveDataHolderFactory(this, it) as ProfileLiveDataSource }
    viewModel { NewProfileViewModelFactory(this, it) as NewProfileViewModel }
    viewModel<ChangePasswordViewModel>(definition = WalletViewModelDefinition)
    // Account details (AccountActivity, ProfileDetailsViewModel over the cached profile and the legacy Core calls)
    factory<app.account2.CacheLoadViewModel>(definition = app.account2.CacheLoaderDefinition)
    factory { app.account2.CanRequestDataUseCase(get(), get()) }
    factory { app.account2.CanRequestDeletionUseCase(get(), get()) }
    single(named("CardLinked")) { MutableLiveData<Boolean>() }
    single<LiveData<Int>>(named("OnboardingProgress")) { app.di2.OnboardingProgressLiveDataDefinition(this, it) as LiveData<Int> }
    viewModel { app.di3.DashboardViewModelDefinition(this, it) as app.presentation.profile.ProfileDetailsViewModel }
    // Request my data (RequestUserDataActivity)
    factory { app.account2.CheckoutUseCase(get(), get()) }
    viewModel { app.di3.AccountViewModelFactory2(this, it) as app.presentation.profile.RequestUserDataViewModel }
    // Close my account (RequestUserDeletionActivity)
    factory { app.account2.WishlistUseCase(get(), get()) }
    viewModel { app.di3.ProfileViewModelFactory(this, it) as app.presentation.profile.RequestUserDeletionViewModel }
}

/** The security, support and about screens' definitions. */
val supportModule: Module = module {
    factory { auth.BiometricPromptFactory() }
    factory { services.PrimaryService() }
    viewModel<app.profile.SecurityViewModel>(definition = app.di.LoginViewModelDefinition)
    viewModel<presentation.biometricsetting.BiometricSettingConfirmViewModel>(definition = app.di.SettingsViewModelDefinition2)
}

/** The Koin modules the Application loads, each joining as its definitions compile. */
val appModules: List<Module> = listOf(
    startModule,
    AppModuleHolder.appModule,
    ClientModuleHolder.clientModule,
    DispatcherModules.dispatcherModule,
    PersistenceModuleHolder.persistenceModule,
    coreModule,
    modules,
    `appModule`,
    screenModule,
    profileModule,
    supportModule,
    detailsModule,
    homeModule,
    preapprovalModule,
    instoreModule,
    signupModule,
)
