package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.CustomerDetailsSource
import account.state.UserAccountStateSource
import account.state.UserState
import app.account2.FirebaseViewModel
import app.account2.RestartAppNavigator
import app.api.adapters.ApiResponseAdapter
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import app.di3.NavigationAction
import app.dispatch.CallbackDispatcher2
import app.dispatch.SwitchAdapter
import app.handlers.ResultCallback
import app.lodging.UserDashboard
import binding.VisibilityBindingAdapter
import com.evnoto.openpay.R
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nav.LiveNavigator
import profileitems.ProfileMenuItem
import profileitems.UserPlans
import routing.NavigationHelper

class NewProfileViewModel(
    private val ephemeralUserDetailsStateStore: ProfileLiveDataSource,
    private val getUserSavedAddressesInteractor: CustomerDetailsSource,
    private val getDashboard: FirebaseViewModel,
    private val userStateStore: UserAccountStateSource,
    private val logoutInteractor: RestartAppNavigator,
    private val regionAuthority: RegionAuthority,
    appEventBus: EventBus
) : DisposingViewModel() {

    val canEditAccount =
        (userStateStore.userState is UserState.OnboardedState && userStateStore.accountDetails.isBankCardLinked)
                && when (regionAuthority.region) {
            Region.US -> false
            Region.AU, Region.UK -> true
        }
    val displayName = userStateStore.accountDetails.name?.fullName
        ?: userStateStore.accountDetails.email

    val menuItems = ArrayList<ProfileMenuItem>()
    internal val navigator = LiveNavigator(null)

    val addressText: LiveData<String?>
    val addressLiveData: LiveData<UserPlans?>

    init {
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
            ephemeralUserDetailsStateStore.addressLiveData.map {
                it?.run {
                listOf(addressLine1,addressLine2, locality, state, postCode)
                    .joinToString(", ")
            } }

        addressLiveData = ephemeralUserDetailsStateStore.plansLiveData

        appEventBus.events
            .filterIsInstance<LoginSuccessEvent>()
            .onEach { refreshProfile() }
            .launchIn(viewModelScope)
    }

    var planSession: UserDashboard? = null
    var planCall: Disposable? = null

    fun loadPlanDetails(handler: (UserDashboard) -> Unit) {

        planSession?.let {
            handler.invoke(it)
            return
        }

        planCall?.dispose()

        planCall = getDashboard.fetchConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResultCallback(6, this, handler), SwitchAdapter(25)
            )
    }

    fun refreshProfile() {
        VisibilityBindingAdapter.addDisposable(
            getUserSavedAddressesInteractor.customerDetails
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackDispatcher2(22, this),
                    ApiResponseAdapter(20),
                ), disposables
        )
        this.loadPlanDetails {

        }
    }
}
