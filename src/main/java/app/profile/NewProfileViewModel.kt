/*
 * Holds the profile screen's data: edit permission, display name, menu items that post navigation
 * actions, and address and plan LiveData read from the shared store. refreshProfile fetches
 * customer details into that store and preloads the dashboard. It runs on init() and on every
 * LoginSuccessEvent. The dashboard is cached in planSession so later requests answer at once.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.account.CustomerDetailsSource
import account.state.UserAccountStateSource
import account.state.UserState
import app.account2.FirebaseViewModel
import app.account2.RestartAppNavigator
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import app.di3.NavigationAction
import app.lodging.UserDashboard
import bindings.VisibilityBindingAdapter
import com.evnoto.openpay.R
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger2
import navigation.LiveNavigator
import profileitems.ProfileMenuItem
import profileitems.UserPlans
import navigation.NavigationHelper

class NewProfileViewModel(
    private val ephemeralUserDetailsStateStore: ProfileLiveDataSource,
    private val getUserSavedAddressesInteractor: CustomerDetailsSource,
    private val getDashboard: FirebaseViewModel,
    private val userStateStore: UserAccountStateSource,
    private val logoutInteractor: RestartAppNavigator,
    val regionAuthority: RegionAuthority,
    appEventBus: EventBus
) : DisposingViewModel() {

    /**
     * True only for an onboarded user with a linked bank card in the AU or UK region. The US is
     * always false, and the value is fixed when the view model is built.
     */
    val canEditAccount =
        (userStateStore.userState is UserState.OnboardedState && userStateStore.accountDetails.isBankCardLinked)
                && when (regionAuthority.getRegion()) {
            Region.US -> false
            Region.AU, Region.UK -> true
        }
    /**
     * Falls back to the email when no name is set.
     */
    val displayName = userStateStore.accountDetails.name?.fullName()
        ?: userStateStore.accountDetails.email

    val menuItems = ArrayList<ProfileMenuItem>()
    internal val navigator = LiveNavigator(null)
    val navigationEvents: LiveNavigator
        get() = navigator

    val addressText: LiveData<String?>
    val addressLiveData: LiveData<UserPlans?>

    init {
        // The account item is added only for onboarded users, so the menu has three or four items
        // in this order.
        if (userStateStore.userState is UserState.OnboardedState) {
            menuItems.add(ProfileMenuItem(R.string.profile_account_title, R.string.profile_account_subtitle) {
                navigator.navigate(NavigationAction(10))
            })
        }
        menuItems.add(ProfileMenuItem(R.string.profile_security_title, R.string.profile_security_subtitle) {
            navigator.navigate(NavigationAction(8))
        })
        menuItems.add(ProfileMenuItem(R.string.profile_payment_types_title, R.string.profile_payment_types_subtitle) {
            NavigationHelper.navigateTo(11, navigator)
        })
        menuItems.add(ProfileMenuItem(R.string.profile_about_title, R.string.profile_about_subtitle) {
            NavigationHelper.navigateTo(14, navigator)
        })
        addressText =
            Transformations.map(ephemeralUserDetailsStateStore.addressLiveData) {
                it?.run {
                listOfNotNull(addressLine1,addressLine2, locality, state, postCode)
                    .joinToString(", ")
            } }

        addressLiveData = ephemeralUserDetailsStateStore.plansLiveData

        // Each LoginSuccessEvent reruns refreshProfile. Collection stops when viewModelScope is
        // cancelled.
        appEventBus.events
            .filterIsInstance<LoginSuccessEvent>()
            .onEach { refreshProfile() }
            .launchIn(viewModelScope)
    }

    var planSession: UserDashboard? = null
    var planCall: Disposable? = null

    /**
     * Calls the handler at once from the cache if one exists. Otherwise it disposes any call in
     * flight and starts a new one, so only the latest handler runs. On error the failure is
     * logged, the handler is never called and the cache stays empty.
     */
    fun loadPlanDetails(handler: (UserDashboard) -> Unit) {

        planSession?.let {
            handler.invoke(it)
            return
        }

        planCall?.dispose()

        planCall = getDashboard.initFirebaseRemoteConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { planSession = it; handler(it) }, { Logger2.error(it) }
            )
    }

    fun refreshProfile() {
        // The store update on the main thread flows into addressText through the map above.
        VisibilityBindingAdapter.addDisposable(
            getUserSavedAddressesInteractor.getCustomerDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ephemeralUserDetailsStateStore.setAddress(it.currentAddress?.addressLocationDetails) },
                    { Logger2.error(it) },
                ), disposables
        )
        // An empty handler just fills the cache. Once planSession is set, later refreshes do not
        // fetch the dashboard again.
        this.loadPlanDetails {

        }
    }

    fun init() {
        refreshProfile()
    }

    // PlanLoadedHandler's FlowNavigationAction(dashboard, 3) opens PreapprovalActivity with the dashboard
    fun onApplyForPreapprovalClicked() = loadPlanDetails(PlanLoadedHandler(this))

    fun onLogOut() {
        logoutInteractor.restartApp()
    }
}
