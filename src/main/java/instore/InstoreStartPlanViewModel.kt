package instore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.EventHandler
import com.evnoto.openpay.presentation.utils.EventLiveData
import app.account2.FirebaseViewModel
import analytics2.BackendInitializer
import app.account.PlanSource
import java.math.BigDecimal
import errors.AddressDetailsState
import errors.Failures
import app.lodging.UserDashboard
import navigation.LiveNavigator
import plan.StartPlanState
import app.config2.RegionAuthority
import account.state.UserAccountStateSource
import app.di3.DisposingViewModel
import account.state.UserState
import app.account3.PendingPlan
import app.plan.ApplyForBalanceNavigation
import android.content.Intent
import app.payment2.AccountStatus
import app.links.TermsAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.NavController
import navigation.NavDestination

class InstoreStartPlanViewModel(
    val getPendingInstorePlanInteractor: PlanSource,
    val getDashboard: FirebaseViewModel,
    val firebaseRepository: BackendInitializer,
    val userStateStore: UserAccountStateSource,
    val regionAuthority: RegionAuthority,
    val eventTracker: EventHandler
) : DisposingViewModel() {

    val pendingNavigation = LiveNavigator(null)
    val loading = MutableLiveData(false)
    val messageEvents = EventLiveData<AddressDetailsState>()

    val accountCode = userStateStore.accountDetails.userId.toString()

    // Groups the account code into blocks of three characters separated by spaces
    val formattedAccountCode = buildString {
        var count = 0
        for (char in accountCode) {
            if (count++ >= 3) {
                append(" ")
                count = 1
            }
            append(char)
        }
    }

    private val mutableState = MutableLiveData<StartPlanState>()
    val state: LiveData<StartPlanState> = mutableState
    val spendingLimit = MutableLiveData<BigDecimal>()
    val preapproval = MutableLiveData<Preapproval>()

    fun updatePreapproval(userDashboard: UserDashboard) {
        when {
            userDashboard.preapprovalLimit == null || userDashboard.preapprovalRetailer == null -> {
                preapproval.value = null
            }
            else -> {
                preapproval.value = Preapproval(BigDecimal(userDashboard.preapprovalLimit.toDouble().toString()), retailer = userDashboard.preapprovalRetailer)
            }
        }
    }

    data class Preapproval(val limit: BigDecimal, val retailer: String)

    /** The account's status and limits from the dashboard; a customer not yet onboarded is sent to finish onboarding. */
    fun load() {
        getDashboard.initFirebaseRemoteConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dashboard ->
                mutableState.value = StartPlanState(AccountStatus.fromStatus(dashboard.accountStatusCode), userStateStore.accountDetails.isIdVerified)
                spendingLimit.value = dashboard.availableAmount?.let { BigDecimal(it.toString()) }
                updatePreapproval(dashboard)
            }, { messageEvents.value = Failures.fromThrowable(it) })
            .disposeOnCleared()
    }

    val isOnboarded: Boolean
        get() = userStateStore.userState is UserState.OnboardedState

    /** Shows the customer's code for the merchant's device to scan. */
    fun showCode() = pendingNavigation.navigate(ScanningDialogNavigation(accountCode, null))

    fun openTerms() = pendingNavigation.post(TermsAction(regionAuthority.getRegion()))

    /**
     * The plan the merchant lodged with the dashboard (the merged CallbackAdapter case 23): an order that needs a credit
     * check goes to pre-approval (a customer not enrolled) or to a balance increase, else straight to the plan summary.
     */
    fun startPlan() {
        Single.zip(getPendingInstorePlanInteractor.getPendingPlan(), getDashboard.initFirebaseRemoteConfig()) { plan, dashboard -> plan to dashboard }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ (pendingPlan, userDashboard) ->
                if (pendingPlan.isCreditCheckRequired) {
                    if (userDashboard.isEnrolled == false) {
                        pendingNavigation.navigate(ScreenByName(PREAPPROVAL) { putExtra("userDashboard", userDashboard) })
                        return@subscribe
                    }
                    val firstName = userStateStore.accountDetails.name?.firstname ?: ""
                    pendingNavigation.navigate(ApplyForBalanceNavigation(pendingPlan, userDashboard, firstName))
                    return@subscribe
                }
                pendingNavigation.navigate(planSummary(pendingPlan))
            }, { messageEvents.value = Failures.fromThrowable(it) })
            .disposeOnCleared()
    }

    /**
     * The screens a started plan goes on to (FlowNavigationAction(dashboard, 3), NewPlanSummaryDestination), named by class with the extras those give until each is in the build.
     */
    class ScreenByName(val className: String, val extras: Intent.() -> Intent) : NavDestination {
        override fun perform(navController: NavController) =
            navController.startActivity(Intent().setClassName(navController.context, className).extras())
    }

    companion object {
        private const val SCREENS = "com.evnoto.openpay.presentation"
        const val PREAPPROVAL = "$SCREENS.preapproval.PreapprovalActivity"
        const val NEW_PLAN_SUMMARY = "$SCREENS.newplansummary.NewPlanSummaryActivity"

        /** The new plan summary of the lodged plan (NewPlanSummaryDestination). */
        fun planSummary(pendingPlan: PendingPlan): NavDestination = ScreenByName(NEW_PLAN_SUMMARY) {
            putExtra("arg_order_id", pendingPlan.orderId).putExtra("arg_retailer_name", pendingPlan.retailerName)
                .putExtra("arg_purchase_price", pendingPlan.purchaseAmount)
        }
    }

}
