/*
 * Builds the home screen's item list from several independent sources and republishes it whenever
 * any of them answers. loadData reads the remote banner flag and starts the featured-merchant,
 * category, payment and account requests. It also picks a welcome state from the stored user
 * state, then publishes at once with whatever is already known. Each section keeps its own state
 * field, and every callback, delivered through the main-thread scheduler, overwrites one field and
 * calls publishState. publishState hands all the fields to the StateCombiner and posts its result
 * to items, while the subscriptions are tied to the inherited disposables.
 */
package app.explore

import androidx.lifecycle.MutableLiveData
import app.account.ChecklistContract
import app.account.FeaturedLabelSource
import app.account.FeaturedMerchantGate
import app.account2.FirebaseViewModel
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.RepositoryHolderB
import app.account3.AccountAccessStatus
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
import app.lodging.UserDashboard
import account.state.UserAccountStateSource
import account.state.UserState
import analytics.EventHandler
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import errors.AddressDetailsState
import com.evnoto.openpay.presentation.utils.EventLiveData
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.rxkotlin.addTo as bindTo
import java.math.BigDecimal
import java.time.LocalDate
import navigation.LiveNavigator
import region.ViewModel
import datetime.DateTimeUtil


/** The primary Home Screen. Assembles data for a selection of views. */
class HomeViewModel(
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

    /**
     * Every publish goes through this one combiner, and its output replaces the whole value of
     * items.
     */
    private val stateCombiner: StateCombiner = ExploreScreenBuilder

    val liveNavigator = LiveNavigator(null)

    /**
     * Set from the cached account details on each loadData call; it is null when the account has
     * no name.
     */
    val userName = MutableLiveData<String?>()

    val items = MutableLiveData<List<ViewModel>>()

    val navigationEvents = EventLiveData<AddressDetailsState>()

    /**
     * Section states start at placeholder values so the first publish, at the end of loadData, can
     * render before any request answers.
     */
    private var welcomeState: WelcomeState = WelcomeState.Hidden
    private var voucherState: VoucherState = VoucherState.Empty
    private var bannerState: BannerState = BannerState.Hidden

    /**
     * Read once at construction, so later loadData calls reuse the same title.
     */
    private val featuredMerchantsTitle: String = getFeaturedMerchantsTitleInteractor.getLabel()
    private var featuresState: FeatureListState = FeatureListState.Loading
    private var categoriesState: CategoriesState = CategoriesState.Loading
    private var paymentsState: PaymentsState = PaymentsState.Empty

    fun loadData() {
        // The banner is only ever switched on here, never back to Hidden, so once set it survives
        // later loadData calls even if the remote flag is turned off.
        val bannerImageUrl = remoteConfig.getContentCardsBannerImageUrl()
        if (remoteConfig.isContentCardsBannerDisplayed() && bannerImageUrl != null) {
            bannerState = BannerState.Banner(bannerImageUrl)
        }

        // When the feature is off no request is made and the featured section stays Loading.
        if (featureAuthority.isFeaturedRetailersEnabled()) {
            getFeaturedMerchantsInteractor.getFeaturedMerchants()
                .observeOn(Schedulers.mainThread())
                .subscribeWith(
                    ConsumerSingleObserver<List<FeaturedMerchant>>(
                        { result ->
                            featuresState = FeatureListState.Success(result)
                            // A success replaces the section and re-renders the whole list; a
                            // failure sets it to Loading and re-renders as well.
                            publishState()
                        },
                        { error ->
                            featuresState = FeatureListState.Loading
                            publishState()
                        }
                    )
                ).bindTo(disposables)
        }

        // Only AU requests categories; for UK and US categoriesState stays Loading.
        when (regionAuthority.getRegion()) {
            Region.AU -> getCategories.repository.webApiDataSource.getCategories()
                .observeOn(Schedulers.mainThread())
                .subscribeWith(
                    ConsumerSingleObserver<List<Category>>(
                        { result ->
                            categoriesState = CategoriesState.Success(result.sortedWith(CategoryComparator()))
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

        // This snapshot is compared with the freshly fetched account details below to decide
        // whether the whole load must run again.
        val accountDetails = userStateStore.accountDetails

        userName.value = accountDetails.name?.firstname

        val userState = userStateStore.userState
        // A user state matching none of these branches leaves welcomeState at its previous value.
        when {
            userState is UserState.NotStarted -> welcomeState = WelcomeState.Loading
            userState is UserState.VerifyState -> welcomeState =
                WelcomeState.Checklist(
                    onboardingCompletionInteractor.buildChecklist(userState.onboardingCompletionState)
                )
            userState is UserState.OnboardedState -> {
                val accessStatus = userStateStore.accountDetails.accessStatus
                when (accessStatus) {
                    // Suspended or blacklisted accounts show the locked state in every region and
                    // never request the dashboard.
                    AccountAccessStatus.SUSPENDED,
                    AccountAccessStatus.BLACKLISTED -> {
                        welcomeState = WelcomeState.AccountLocked(accessStatus)
                    }
                    else -> when (regionAuthority.getRegion()) {
                        Region.UK -> {
                            // The dashboard is requested here too, but its result is dropped,
                            // because loadDashboard only acts while welcomeState is Dismissed, and
                            // UK sets SimpleWelcome or Hidden.
                            loadDashboard()
                            welcomeState = when {
                                featureAuthority.isSpendingLimitEnabled() -> WelcomeState.SimpleWelcome(userState.name.firstname)
                                else -> WelcomeState.Hidden
                            }
                        }
                        Region.AU -> {
                            // Dismissed is assigned after this call, but the dashboard callback is
                            // queued onto the main thread rather than run inline, so it finds
                            // Dismissed and replaces it with SpendingLimit.
                            loadDashboard()
                            welcomeState = WelcomeState.Dismissed
                        }
                        // US users get the named welcome without any dashboard request.
                        Region.US -> welcomeState = WelcomeState.Welcome(userState.name.firstname)
                    }
                }
            }
        }

        // Payments start as Empty rather than Loading, so the section shows nothing until a
        // non-empty result arrives.
        getUpcomingPayments.getPayments(3, 1)
            .observeOn(Schedulers.mainThread())
            .subscribeWith(
                ConsumerSingleObserver<List<Payment>>(
                    { result ->
                        paymentsState = when {
                            // Sorting by epochDueDate ascending puts the earliest due payment
                            // first; for example, due dates of 300 and 100 are shown as 100 then
                            // 300.
                            result.isEmpty() -> PaymentsState.Empty
                            else -> PaymentsState.Payments(result.sortedBy { it.epochDueDate })
                        }
                        publishState()
                    },
                    { error ->
                        paymentsState = PaymentsState.Empty
                        publishState()
                    }
                )
            ).bindTo(disposables)

        // the account read anew, as the dashboard is: one Openpay changed since (hardship, locked) is shown with it
        userStateStore.fetch().observeOn(Schedulers.mainThread())
            .subscribe({ if (it != accountDetails) loadData() }, {}).bindTo(disposables)

        // Publishes the states known synchronously now. If the refreshed account differs from the
        // snapshot, loadData runs again from the top, adding a new set of subscriptions and
        // another fetch, until a fetch returns details equal to that run's snapshot.
        publishState()
    }

    /**
     * Only changes the welcome section if it is still Dismissed when the dashboard arrives. A null
     * availableAmount shows as 0.0, and errors are ignored, which leaves Dismissed in place.
     */
    private fun loadDashboard() {

        getDashboard.initFirebaseRemoteConfig()
            .observeOn(Schedulers.mainThread())
            .subscribeWith(
                ConsumerSingleObserver<UserDashboard>(
                    { dashboard ->
                        if (welcomeState == WelcomeState.Dismissed) {
                            welcomeState = WelcomeState.SpendingLimit(dashboard.availableAmount ?: 0.0)
                            publishState()
                        }
                    },
                    {},
                ))
            .bindTo(disposables)

    }

    /**
     * Rebuilds the full item list from every section state on each call, so any single answer
     * re-renders all sections. items.value is assigned directly, which LiveData permits only on
     * the main thread.
     */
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

    /**
     * Chooses which header the screen shows. loadData picks it from the user state, access status
     * and region, and loadDashboard can later turn Dismissed into SpendingLimit.
     */
    sealed interface WelcomeState {
        object Hidden : WelcomeState
        object Loading : WelcomeState
        object Dismissed : WelcomeState
        data class Welcome(val firstname: String) : WelcomeState
        data class SimpleWelcome(val firstname: String) : WelcomeState
        data class SpendingLimit(val amount: Double) : WelcomeState
        data class AccountLocked(val accessStatus: AccountAccessStatus) : WelcomeState
        data class Checklist(val checklistItems: List<OnboardingStep>) : WelcomeState
    }

    /**
     * State of the voucher section; Active carries the amount, retailer name and expiry date.
     */
    sealed interface VoucherState {
        object Empty : VoucherState
        data class Active(
            val amount: BigDecimal,
            val retailerName: String,
            val expiry: LocalDate
        ) : VoucherState
    }

    /**
     * The banner carries only its image URL, taken from remote config.
     */
    sealed interface BannerState {
        object Hidden : BannerState
        data class Banner(val imageUrl: String) : BannerState
    }

    /**
     * Loading is both the initial state and the state after a failed request.
     */
    sealed interface FeatureListState {
        object Loading : FeatureListState
        data class Success(val features: List<FeaturedMerchant>) : FeatureListState
    }

    /**
     * Success holds the categories already sorted with CategoryComparator.
     */
    sealed interface CategoriesState {
        object Loading : CategoriesState
        data class Success(val categories: List<Category>) : CategoriesState
    }

    /**
     * The payments section's state, in which Payments holds the list sorted by due date.
     */
    sealed interface PaymentsState {
        object Loading : PaymentsState
        object Empty : PaymentsState
        data class Payments(val payments: List<Payment>) : PaymentsState
    }

    /**
     * Turns the section states, plus the navigator, tracker, stores and config the items need,
     * into the item view models published to items.
     */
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
