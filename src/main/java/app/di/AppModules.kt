package app.di

import a5.Strings
import app.account.AddressSearch
import app.account.AddressSource
import app.account.BypassSmsGate
import app.account.PhoneConfirmer
import app.account.AccountQuery
import app.account.AccountSignup
import app.account.CardDeleter
import app.account.CardSource
import app.account.CardUpdater
import app.account.ChecklistContract
import app.account.ConsentAction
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
import app.account.PasswordResetMarker
import app.account.PhoneConfirmSource
import app.account.PhoneLookup
import app.account.PlanGateway
import app.account.PlanSource
import app.account.PlanSubmitter
import app.account.PlansMarker
import app.account.PriceQuoter
import app.account.SavedCardSummaryGate
import app.account.ServiceMarker
import app.account.SessionClearSource
import app.account.UserBalance
import app.account.UserRepoMarker
import app.account.VerificationCodeSource
import app.account.AddressUpdateSource
import app.biometric.BiometricAuthSetting
import app.biometric.BiometricEnrollment
import app.network.api.PaymentApi
import bo.AuthGate
import do_.CacheStore
import eo.AccessGate
import hy.BeanDefinition
import hy.Kind
import ie.VisibilityBindingAdapter
import ky.ModuleDsl
import ly.ParametersHolder
import ny.DefaultScopeQualifier
import oy.Scope2
import px.Failures
import ui.UiGate
import zn.MerchantUseCase

// Each definition is registered as a singleton in the root scope; eager ones are collected
// when the module is created at start.
public val `appModule`: ModuleDsl = Failures.module(createdAtStart = false) {
    val `definition`: (Scope2, ParametersHolder) -> AddressSearch = LoaderUseCaseDefinition
    val `indexKey`: BeanDefinition<AddressSearch> = BeanDefinition<AddressSearch>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AddressSearch::class, qualifier = null, definition =
        `definition`, kind = Kind.Singleton)
    val `factory` = Strings.createFactory<AddressSearch>(beanDefinition = `indexKey`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory`)
    }
    val `definition-2`: (Scope2, ParametersHolder) -> AddressSource = AddressSourceDefinition
    val `indexKey-2`: BeanDefinition<AddressSource> = BeanDefinition<AddressSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AddressSource::class, qualifier = null, definition =
        `definition-2`, kind = Kind.Singleton)
    val `factory-2` = Strings.createFactory<AddressSource>(beanDefinition = `indexKey-2`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-2`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-2`)
    }
    val `definition-3`: (Scope2, ParametersHolder) -> FeaturedMerchantGate = BalanceUseCaseDefinition
    val `indexKey-3`: BeanDefinition<FeaturedMerchantGate> = BeanDefinition<FeaturedMerchantGate>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = FeaturedMerchantGate::class, qualifier = null, definition =
        `definition-3`, kind = Kind.Singleton)
    val `factory-3` = Strings.createFactory<FeaturedMerchantGate>(beanDefinition = `indexKey-3`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-3`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-3`)
    }
    val `definition-4`: (Scope2, ParametersHolder) -> FeaturedLabelSource =
        FeaturedLabelDefinition
    val `indexKey-4`: BeanDefinition<FeaturedLabelSource> = BeanDefinition<FeaturedLabelSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = FeaturedLabelSource::class, qualifier = null, definition =
        `definition-4`, kind = Kind.Singleton)
    val `factory-4` = Strings.createFactory<FeaturedLabelSource>(beanDefinition = `indexKey-4`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-4`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-4`)
    }
    val `definition-5`: (Scope2, ParametersHolder) -> PriceQuoter = SimpleWrapperDefinition
    val `indexKey-5`: BeanDefinition<PriceQuoter> = BeanDefinition<PriceQuoter>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PriceQuoter::class, qualifier = null, definition =
        `definition-5`, kind = Kind.Singleton)
    val `factory-5` = Strings.createFactory<PriceQuoter>(beanDefinition = `indexKey-5`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-5`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-5`)
    }
    val `definition-6`: (Scope2, ParametersHolder) -> LoginGateway = PairDefinition
    val `indexKey-6`: BeanDefinition<LoginGateway> = BeanDefinition<LoginGateway>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = LoginGateway::class, qualifier = null, definition =
        `definition-6`, kind = Kind.Singleton)
    val `factory-6` = Strings.createFactory<LoginGateway>(beanDefinition = `indexKey-6`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-6`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-6`)
    }
    val `definition-7`: (Scope2, ParametersHolder) -> SessionClearSource =
        SessionClearSourceDefinition
    val `indexKey-7`: BeanDefinition<SessionClearSource> = BeanDefinition<SessionClearSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = SessionClearSource::class, qualifier = null, definition =
        `definition-7`, kind = Kind.Singleton)
    val `factory-7` = Strings.createFactory<SessionClearSource>(beanDefinition = `indexKey-7`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-7`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-7`)
    }
    val `definition-8`: (Scope2, ParametersHolder) -> VerificationCodeSource =
        VerificationCodeSourceDefinition
    val `indexKey-8`: BeanDefinition<VerificationCodeSource> = BeanDefinition<VerificationCodeSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = VerificationCodeSource::class, qualifier = null, definition =
        `definition-8`, kind = Kind.Singleton)
    val `factory-8` = Strings.createFactory<VerificationCodeSource>(beanDefinition = `indexKey-8`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-8`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-8`)
    }
    val `definition-9`: (Scope2, ParametersHolder) -> PhoneConfirmSource =
        { scope: Scope2, parameters: ParametersHolder ->
        PhoneConfirmer(api = scope.get<PaymentApi>())
      }
    val `indexKey-9`: BeanDefinition<PhoneConfirmSource> = BeanDefinition<PhoneConfirmSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PhoneConfirmSource::class, qualifier = null, definition =
        `definition-9`, kind = Kind.Singleton)
    val `factory-9` = Strings.createFactory<PhoneConfirmSource>(beanDefinition = `indexKey-9`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-9`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-9`)
    }
    val `definition-10`: (Scope2, ParametersHolder) -> PhoneLookup = RepositoryDefinition
    val `indexKey-10`: BeanDefinition<PhoneLookup> = BeanDefinition<PhoneLookup>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PhoneLookup::class, qualifier = null, definition =
        `definition-10`, kind = Kind.Singleton)
    val `factory-10` = Strings.createFactory<PhoneLookup>(beanDefinition = `indexKey-10`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-10`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-10`)
    }
    val `definition-11`: (Scope2, ParametersHolder) -> EmailLookup = EmailLookupDefinition
    val `indexKey-11`: BeanDefinition<EmailLookup> = BeanDefinition<EmailLookup>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = EmailLookup::class, qualifier = null, definition =
        `definition-11`, kind = Kind.Singleton)
    val `factory-11` = Strings.createFactory<EmailLookup>(beanDefinition = `indexKey-11`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-11`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-11`)
    }
    val `definition-12`: (Scope2, ParametersHolder) -> PasswordReset = PasswordResetDefinition
    val `indexKey-12`: BeanDefinition<PasswordReset> = BeanDefinition<PasswordReset>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PasswordReset::class, qualifier = null, definition =
        `definition-12`, kind = Kind.Singleton)
    val `factory-12` = Strings.createFactory<PasswordReset>(beanDefinition = `indexKey-12`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-12`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-12`)
    }
    val `definition-13`: (Scope2, ParametersHolder) -> CustomerDetailsSource =
        CustomerDetailsSourceDefinition
    val `indexKey-13`: BeanDefinition<CustomerDetailsSource> = BeanDefinition<CustomerDetailsSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CustomerDetailsSource::class, qualifier = null, definition =
        `definition-13`, kind = Kind.Singleton)
    val `factory-13` = Strings.createFactory<CustomerDetailsSource>(beanDefinition = `indexKey-13`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-13`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-13`)
    }
    val `definition-14`: (Scope2, ParametersHolder) -> AddressUpdateSource = CardUseCaseDefinition
    val `indexKey-14`: BeanDefinition<AddressUpdateSource> = BeanDefinition<AddressUpdateSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AddressUpdateSource::class, qualifier = null, definition =
        `definition-14`, kind = Kind.Singleton)
    val `factory-14` = Strings.createFactory<AddressUpdateSource>(beanDefinition = `indexKey-14`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-14`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-14`)
    }
    val `definition-15`: (Scope2, ParametersHolder) -> CustomerCreator = RefundUseCaseDefinition
    val `indexKey-15`: BeanDefinition<CustomerCreator> = BeanDefinition<CustomerCreator>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CustomerCreator::class, qualifier = null, definition =
        `definition-15`, kind = Kind.Singleton)
    val `factory-15` = Strings.createFactory<CustomerCreator>(beanDefinition = `indexKey-15`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-15`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-15`)
    }
    val `definition-16`: (Scope2, ParametersHolder) -> ChecklistContract =
        StatementUseCaseDefinition
    val `indexKey-16`: BeanDefinition<ChecklistContract> = BeanDefinition<ChecklistContract>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = ChecklistContract::class, qualifier = null, definition =
        `definition-16`, kind = Kind.Singleton)
    val `factory-16` = Strings.createFactory<ChecklistContract>(beanDefinition = `indexKey-16`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-16`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-16`)
    }
    val `definition-17`: (Scope2, ParametersHolder) -> OnboardingStepSource =
        TransactionUseCaseDefinition
    val `indexKey-17`: BeanDefinition<OnboardingStepSource> = BeanDefinition<OnboardingStepSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = OnboardingStepSource::class, qualifier = null, definition =
        `definition-17`, kind = Kind.Singleton)
    val `factory-17` = Strings.createFactory<OnboardingStepSource>(beanDefinition = `indexKey-17`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-17`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-17`)
    }
    val `definition-18`: (Scope2, ParametersHolder) -> PasswordResetMarker =
        LimitUseCaseDefinition
    val `indexKey-18`: BeanDefinition<PasswordResetMarker> = BeanDefinition<PasswordResetMarker>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PasswordResetMarker::class, qualifier = null, definition =
        `definition-18`, kind = Kind.Singleton)
    val `factory-18` = Strings.createFactory<PasswordResetMarker>(beanDefinition = `indexKey-18`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-18`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-18`)
    }
    val `definition-19`: (Scope2, ParametersHolder) -> MarketingConsentSource =
        CounterUseCaseDefinition
    val `indexKey-19`: BeanDefinition<MarketingConsentSource> = BeanDefinition<MarketingConsentSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = MarketingConsentSource::class, qualifier = null, definition =
        `definition-19`, kind = Kind.Singleton)
    val `factory-19` = Strings.createFactory<MarketingConsentSource>(beanDefinition = `indexKey-19`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-19`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-19`)
    }
    val `definition-20`: (Scope2, ParametersHolder) -> UserRepoMarker = UserRepoMarkerDefinition
    val `indexKey-20`: BeanDefinition<UserRepoMarker> = BeanDefinition<UserRepoMarker>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = UserRepoMarker::class, qualifier = null, definition =
        `definition-20`, kind = Kind.Singleton)
    val `factory-20` = Strings.createFactory<UserRepoMarker>(beanDefinition = `indexKey-20`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-20`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-20`)
    }
    val `definition-21`: (Scope2, ParametersHolder) -> ConsentAction = ConsentActionDefinition
    val `indexKey-21`: BeanDefinition<ConsentAction> = BeanDefinition<ConsentAction>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = ConsentAction::class, qualifier = null, definition =
        `definition-21`, kind = Kind.Singleton)
    val `factory-21` = Strings.createFactory<ConsentAction>(beanDefinition = `indexKey-21`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-21`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-21`)
    }
    val `definition-22`: (Scope2, ParametersHolder) -> CacheStore = CacheStoreDefinition
    val `indexKey-22`: BeanDefinition<CacheStore> = BeanDefinition<CacheStore>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CacheStore::class, qualifier = null, definition =
        `definition-22`, kind = Kind.Singleton)
    val `factory-22` = Strings.createFactory<CacheStore>(beanDefinition = `indexKey-22`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-22`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-22`)
    }
    val `definition-23`: (Scope2, ParametersHolder) -> BiometricAuthSetting =
        DispatcherCoroutineDefinition
    val `indexKey-23`: BeanDefinition<BiometricAuthSetting> = BeanDefinition<BiometricAuthSetting>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = BiometricAuthSetting::class, qualifier = null, definition =
        `definition-23`, kind = Kind.Singleton)
    val `factory-23` = Strings.createFactory<BiometricAuthSetting>(beanDefinition = `indexKey-23`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-23`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-23`)
    }
    val `definition-24`: (Scope2, ParametersHolder) -> BiometricEnrollment =
        IoDispatcherDefinition
    val `indexKey-24`: BeanDefinition<BiometricEnrollment> = BeanDefinition<BiometricEnrollment>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = BiometricEnrollment::class, qualifier = null, definition =
        `definition-24`, kind = Kind.Singleton)
    val `factory-24` = Strings.createFactory<BiometricEnrollment>(beanDefinition = `indexKey-24`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-24`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-24`)
    }
    val `definition-25`: (Scope2, ParametersHolder) -> AccountSignup = AccountSignupDefinition
    val `indexKey-25`: BeanDefinition<AccountSignup> = BeanDefinition<AccountSignup>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AccountSignup::class, qualifier = null, definition =
        `definition-25`, kind = Kind.Singleton)
    val `factory-25` = Strings.createFactory<AccountSignup>(beanDefinition = `indexKey-25`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-25`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-25`)
    }
    val `definition-26`: (Scope2, ParametersHolder) -> AccountQuery = AccountQueryDefinition
    val `indexKey-26`: BeanDefinition<AccountQuery> = BeanDefinition<AccountQuery>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AccountQuery::class, qualifier = null, definition =
        `definition-26`, kind = Kind.Singleton)
    val `factory-26` = Strings.createFactory<AccountQuery>(beanDefinition = `indexKey-26`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-26`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-26`)
    }
    val `definition-27`: (Scope2, ParametersHolder) -> EmailChecker = EmailCheckerDefinition
    val `indexKey-27`: BeanDefinition<EmailChecker> = BeanDefinition<EmailChecker>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = EmailChecker::class, qualifier = null, definition =
        `definition-27`, kind = Kind.Singleton)
    val `factory-27` = Strings.createFactory<EmailChecker>(beanDefinition = `indexKey-27`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-27`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-27`)
    }
    val `definition-28`: (Scope2, ParametersHolder) -> PlanSubmitter = LocalRepositoryDefinition
    val `indexKey-28`: BeanDefinition<PlanSubmitter> = BeanDefinition<PlanSubmitter>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PlanSubmitter::class, qualifier = null, definition =
        `definition-28`, kind = Kind.Singleton)
    val `factory-28` = Strings.createFactory<PlanSubmitter>(beanDefinition = `indexKey-28`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-28`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-28`)
    }
    val `definition-29`: (Scope2, ParametersHolder) -> PlanSource = PlanSourceDefinition
    val `indexKey-29`: BeanDefinition<PlanSource> = BeanDefinition<PlanSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PlanSource::class, qualifier = null, definition =
        `definition-29`, kind = Kind.Singleton)
    val `factory-29` = Strings.createFactory<PlanSource>(beanDefinition = `indexKey-29`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-29`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-29`)
    }
    val `definition-30`: (Scope2, ParametersHolder) -> CustomerStatusReader =
        CustomerStatusReaderDefinition
    val `indexKey-30`: BeanDefinition<CustomerStatusReader> = BeanDefinition<CustomerStatusReader>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CustomerStatusReader::class, qualifier = null, definition =
        `definition-30`, kind = Kind.Singleton)
    val `factory-30` = Strings.createFactory<CustomerStatusReader>(beanDefinition = `indexKey-30`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-30`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-30`)
    }
    val `definition-31`: (Scope2, ParametersHolder) -> CardDeleter = ComposeRepositoryDefinition
    val `indexKey-31`: BeanDefinition<CardDeleter> = BeanDefinition<CardDeleter>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CardDeleter::class, qualifier = null, definition =
        `definition-31`, kind = Kind.Singleton)
    val `factory-31` = Strings.createFactory<CardDeleter>(beanDefinition = `indexKey-31`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-31`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-31`)
    }
    val `definition-32`: (Scope2, ParametersHolder) -> ServiceMarker = SettingsDefinition
    val `indexKey-32`: BeanDefinition<ServiceMarker> = BeanDefinition<ServiceMarker>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = ServiceMarker::class, qualifier = null, definition =
        `definition-32`, kind = Kind.Singleton)
    val `factory-32` = Strings.createFactory<ServiceMarker>(beanDefinition = `indexKey-32`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-32`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-32`)
    }
    val `definition-33`: (Scope2, ParametersHolder) -> OrdersFetcher = ApiClientDefinition
    val `indexKey-33`: BeanDefinition<OrdersFetcher> = BeanDefinition<OrdersFetcher>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = OrdersFetcher::class, qualifier = null, definition =
        `definition-33`, kind = Kind.Singleton)
    val `factory-33` = Strings.createFactory<OrdersFetcher>(beanDefinition = `indexKey-33`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-33`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-33`)
    }
    val `definition-34`: (Scope2, ParametersHolder) -> PlansMarker = PlansMarkerDefinition
    val `indexKey-34`: BeanDefinition<PlansMarker> = BeanDefinition<PlansMarker>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PlansMarker::class, qualifier = null, definition =
        `definition-34`, kind = Kind.Singleton)
    val `factory-34` = Strings.createFactory<PlansMarker>(beanDefinition = `indexKey-34`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-34`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-34`)
    }
    val `definition-35`: (Scope2, ParametersHolder) -> CardSource = CardSourceDefinition
    val `indexKey-35`: BeanDefinition<CardSource> = BeanDefinition<CardSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CardSource::class, qualifier = null, definition =
        `definition-35`, kind = Kind.Singleton)
    val `factory-35` = Strings.createFactory<CardSource>(beanDefinition = `indexKey-35`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-35`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-35`)
    }
    val `definition-36`: (Scope2, ParametersHolder) -> SavedCardSummaryGate =
        SavedCardSummaryGateDefinition
    val `indexKey-36`: BeanDefinition<SavedCardSummaryGate> = BeanDefinition<SavedCardSummaryGate>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = SavedCardSummaryGate::class, qualifier = null, definition =
        `definition-36`, kind = Kind.Singleton)
    val `factory-36` = Strings.createFactory<SavedCardSummaryGate>(beanDefinition = `indexKey-36`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-36`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-36`)
    }
    val `definition-37`: (Scope2, ParametersHolder) -> CardUpdater = CardUpdaterDefinition
    val `indexKey-37`: BeanDefinition<CardUpdater> = BeanDefinition<CardUpdater>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = CardUpdater::class, qualifier = null, definition =
        `definition-37`, kind = Kind.Singleton)
    val `factory-37` = Strings.createFactory<CardUpdater>(beanDefinition = `indexKey-37`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-37`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-37`)
    }
    val `definition-38`: (Scope2, ParametersHolder) -> UserBalance = LedgerUseCaseDefinition
    val `indexKey-38`: BeanDefinition<UserBalance> = BeanDefinition<UserBalance>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = UserBalance::class, qualifier = null, definition =
        `definition-38`, kind = Kind.Singleton)
    val `factory-38` = Strings.createFactory<UserBalance>(beanDefinition = `indexKey-38`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-38`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-38`)
    }
    val `definition-39`: (Scope2, ParametersHolder) -> MerchantUseCase =
        DispatcherWorkerDefinition
    val `indexKey-39`: BeanDefinition<MerchantUseCase> = BeanDefinition<MerchantUseCase>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = MerchantUseCase::class, qualifier = null, definition =
        `definition-39`, kind = Kind.Singleton)
    val `factory-39` = Strings.createFactory<MerchantUseCase>(beanDefinition = `indexKey-39`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-39`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-39`)
    }
    val `definition-40`: (Scope2, ParametersHolder) -> DefinitionsSource =
        NotificationUseCaseDefinition
    val `indexKey-40`: BeanDefinition<DefinitionsSource> = BeanDefinition<DefinitionsSource>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = DefinitionsSource::class, qualifier = null, definition =
        `definition-40`, kind = Kind.Singleton)
    val `factory-40` = Strings.createFactory<DefinitionsSource>(beanDefinition = `indexKey-40`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-40`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-40`)
    }
    val `definition-41`: (Scope2, ParametersHolder) -> PlanGateway = ExchangeUseCaseDefinition
    val `indexKey-41`: BeanDefinition<PlanGateway> = BeanDefinition<PlanGateway>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = PlanGateway::class, qualifier = null, definition =
        `definition-41`, kind = Kind.Singleton)
    val `factory-41` = Strings.createFactory<PlanGateway>(beanDefinition = `indexKey-41`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-41`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-41`)
    }
    val `definition-42`: (Scope2, ParametersHolder) -> BypassSmsGate =
        ItemUseCaseDefinition
    val `indexKey-42`: BeanDefinition<BypassSmsGate> = BeanDefinition<BypassSmsGate>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = BypassSmsGate::class, qualifier = null, definition =
        `definition-42`, kind = Kind.Singleton)
    val `factory-42` = Strings.createFactory<BypassSmsGate>(beanDefinition = `indexKey-42`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-42`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-42`)
    }
    val `definition-43`: (Scope2, ParametersHolder) -> AuthGate =
        IoDispatcherServiceDefinition
    val `indexKey-43`: BeanDefinition<AuthGate> = BeanDefinition<AuthGate>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AuthGate::class, qualifier = null, definition =
        `definition-43`, kind = Kind.Singleton)
    val `factory-43` = Strings.createFactory<AuthGate>(beanDefinition = `indexKey-43`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-43`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-43`)
    }
    val `definition-44`: (Scope2, ParametersHolder) -> AccessGate = AccessGateDefinition
    val `indexKey-44`: BeanDefinition<AccessGate> = BeanDefinition<AccessGate>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = AccessGate::class, qualifier = null, definition =
        `definition-44`, kind = Kind.Singleton)
    val `factory-44` = Strings.createFactory<AccessGate>(beanDefinition = `indexKey-44`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-44`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-44`)
    }
    val `definition-45`: (Scope2, ParametersHolder) -> UiGate = UiSourceDefinition
    val `indexKey-45`: BeanDefinition<UiGate> = BeanDefinition<UiGate>(scopeQualifier =
        DefaultScopeQualifier.qualifier, type = UiGate::class, qualifier = null, definition =
        `definition-45`, kind = Kind.Singleton)
    val `factory-45` = Strings.createFactory<UiGate>(beanDefinition = `indexKey-45`, module = this,
        options = VisibilityBindingAdapter.bindingOptions(type = `indexKey-45`.type, qualifier = null,
        scopeQualifier = DefaultScopeQualifier.qualifier), override = false)
    if (createdAtStart) {
      eagerInstances.add(`factory-45`)
    }
  }
