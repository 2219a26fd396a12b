package app.explore

import androidx.lifecycle.MutableLiveData
import app.account.ChecklistContract
import app.account.FeaturedLabelSource
import app.account.FeaturedMerchantGate
import app.account2.FirebaseViewModel
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.RepositoryHolderB
import app.account3.AccountDetails
import app.account3.FeaturedMerchant
import app.account3.OnboardingStep
import app.brandlist.EphemeralExploreStateStore
import app.config2.FeatureAuthority
import app.config2.Region
import app.config2.RegionAuthority
import app.config2.RemoteConfig
import app.di3.DisposingViewModel
import app.lodging.Category
import app.lodging.Payment
import account.state.UserAccountStateSource
import account.state.UserState
import analytics.EventHandler
import bp.Schedulers
import ch.AddressDetailsState
import com.evnoto.openpay.presentation.utils.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import hp.ConsumerSingleObserver
import ie.bindTo
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import nk.LiveNavigator
import region.ViewModel
import yi.DateTimeUtil


/** The primary Home Screen. Assembles data for a selection of views. */
@HiltViewModel
class HomeViewModel @Inject constructor(
    getFeaturedMerchantsTitleInteractor: FeaturedLabelSource,
    private val getFeaturedMerchantsInteractor: FeaturedMerchantGate,
    private val onboardingCompletionInteractor: ChecklistContract,
    private val featureAuthority: FeatureAuthority,
    private val regionAuthority: RegionAuthority,
    private val getCategories: RepositoryHolderB,
    private val userStateStore: UserAccountStateSource,
    private val getDashboard: FirebaseViewModel,
    private val getUpcomingPayments: GetUpcomingPaymentsUseCase,
    private val eventTracker: EventHandler,
    private val ephemeralExploreStateStore: EphemeralExploreStateStore,
    private val remoteConfig: RemoteConfig,
    private val dateTimeUtil: DateTimeUtil
) : DisposingViewModel() {

    private val stateCombiner: StateCombiner = HomeStateCombiner

    private val liveNavigator = LiveNavigator(null)

    val userName = MutableLiveData<String?>()

    val items = MutableLiveData<List<ViewModel>>()

    val navigationEvents = EventLiveData<AddressDetailsState>()

    private var welcomeState: WelcomeState = WelcomeState.Hidden
    private var voucherState: VoucherState = VoucherState.Empty
    private var bannerState: BannerState = BannerState.Hidden

    private val featuredMerchantsTitle: String = getFeaturedMerchantsTitleInteractor.getLabel()
    private var featuresState: FeatureListState = FeatureListState.Loading
    private var categoriesState: CategoriesState = CategoriesState.Loading
    private var paymentsState: PaymentsState = PaymentsState.Empty

    fun loadData() {
        val bannerImageUrl = remoteConfig.getBannerImageUrl()
        if (remoteConfig.isBannerEnabled() && bannerImageUrl != null) {
            bannerState = BannerState.Banner(bannerImageUrl)
        }

        if (featureAuthority.isFeaturedMerchantsEnabled()) {
            getFeaturedMerchantsInteractor.getFeaturedMerchants()
                .j()
                .observeOn(Schedulers.mainThread())
                .subscribeWith(
                    ConsumerSingleObserver(
                        { result ->
                            categoriesState = CategoriesState.Success(
                                result.sortedWith(CategoryComparator())
                            )
                            publishState()
                        },
                        { error ->
                            categoriesState = CategoriesState.Loading
                            publishState()
                        }
                    )
                ).bindTo(disposables)
        }

        when (regionAuthority.getRegion()) {
            Region.AU -> getCategories.repository.dataSource.fetchCategories()
                .observeOn(Schedulers.mainThread())
                .subscribeWith(
                    ConsumerSingleObserver(
                        { result ->
                            categoriesState = CategoriesState.Success(result)
                            publishState()
                        },
                        { error ->
                            categoriesState = CategoriesState.Loading
                            publishState()
                        }
                    )
                ).bindTo(disposables)
            Region.UK -> {}
            Region.US -> {}
        }

        val accountDetails = userStateStore.getAccountDetails()

        userName.value = accountDetails.name?.firstname

        val userState = userStateStore.getUserState()
        when {
            userState is UserState.NotStarted -> welcomeState = WelcomeState.Loading
            userState is UserState.VerifyState -> welcomeState =
                WelcomeState.Checklist(
                    onboardingCompletionInteractor.buildChecklist(userState.onboardingCompletionState)
                )
            userState is UserState.OnboardedState -> {
                val accessStatus = userStateStore.getAccountDetails().accessStatus
                when (accessStatus) {
                    AccountDetails.AccessStatus.SOFT_LOCKED,
                    AccountDetails.AccessStatus.HARD_LOCKED -> {
                        welcomeState = WelcomeState.AccountLocked(accessStatus)
                    }
                    else -> when (regionAuthority.getRegion()) {
                        Region.UK -> {
                            loadDashboard()
                            welcomeState = when {
                                featureAuthority.isSpendingLimitEnabled() -> WelcomeState.SimpleWelcome(userState.name.firstname)
                                else -> WelcomeState.Hidden
                            }
                        }
                        Region.AU -> {
                            loadDashboard()
                            welcomeState = WelcomeState.Dismissed
                        }
                        Region.US -> welcomeState = WelcomeState.Welcome(userState.name.firstname)
                    }
                }
            }
        }

        getUpcomingPayments.getPayments(3, 1)
            .observeOn(Schedulers.mainThread())
            .subscribeWith(
                ConsumerSingleObserver(
                    { result ->
                        paymentsState = when {
                            result.isEmpty() -> PaymentsState.Empty
                            else -> PaymentsState.Payments(result.sorted())
                        }
                        publishState()
                    },
                    { error ->
                        paymentsState = PaymentsState.Empty
                        publishState()
                    }
                )
            ).bindTo(disposables)

        publishState()
    }

    private fun loadDashboard() {

        getDashboard.fetchConfig()
            .observeOn(Schedulers.mainThread())
            .subscribeWith(
                ConsumerSingleObserver(
                    {},
                    {},
                ))
            .bindTo(disposables)

    }

    private fun publishState() {
        items.value = stateCombiner.combine(
            welcomeState = welcomeState,
            voucherState,
            bannerState,
            featuredMerchantsTitle,
            featuresState,
            categoriesState,
            paymentsState,
            liveNavigator,
            eventTracker,
            ephemeralExploreStateStore,
            remoteConfig,
            dateTimeUtil,
            regionAuthority = regionAuthority
        )
    }

    sealed interface WelcomeState {
        object Hidden : WelcomeState
        object Loading : WelcomeState
        object Dismissed : WelcomeState
        data class Welcome(val firstname: String) : WelcomeState
        data class SimpleWelcome(val firstname: String) : WelcomeState
        data class SpendingLimit(val amount: Double) : WelcomeState
        data class AccountLocked(val accessStatus: AccountDetails.AccessStatus) : WelcomeState
        data class Checklist(val checklistItems: List<OnboardingStep>) : WelcomeState
    }

    sealed interface VoucherState {
        object Empty : VoucherState
        data class Active(
            val amount: BigDecimal,
            val retailerName: String,
            val expiry: LocalDate
        ) : VoucherState
    }

    sealed interface BannerState {
        object Hidden : BannerState
        data class Banner(val imageUrl: String) : BannerState
    }

    sealed interface FeatureListState {
        object Loading : FeatureListState
        data class Success(val features: List<FeaturedMerchant>) : FeatureListState
    }

    sealed interface CategoriesState {
        object Loading : CategoriesState
        data class Success(val categories: List<Category>) : CategoriesState
    }

    sealed interface PaymentsState {
        object Loading : PaymentsState
        object Empty : PaymentsState
        data class Payments(val payments: List<Payment>) : PaymentsState
    }

    interface StateCombiner {
        fun combine(
            welcomeState: WelcomeState,
            voucherState: VoucherState,
            bannerState: BannerState,
            featuredMerchantsTitle: String,
            featuresState: FeatureListState,
            categoriesState: CategoriesState,
            paymentsState: PaymentsState,
            liveNavigator: LiveNavigator,
            eventTracker: EventHandler,
            ephemeralExploreStateStore: EphemeralExploreStateStore,
            remoteConfig: RemoteConfig,
            dateTimeUtil: DateTimeUtil,
            regionAuthority: RegionAuthority
        ): ArrayList<ViewModel>
    }
}
