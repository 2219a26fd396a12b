package instore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.EventHandler
import com.evnoto.openpay.presentation.utils.EventLiveData
import app.account2.FirebaseViewModel
import analytics2.BackendInitializer
import app.account.PlanSource
import java.math.BigDecimal
import message.AddressDetailsState
import app.lodging.UserDashboard
import navigation.LiveNavigator
import plan.StartPlanState
import app.config2.RegionAuthority
import account.state.UserAccountStateSource
import app.di3.DisposingViewModel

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

    val accountCode = userStateStore.getAccountDetails().accountCode.toString()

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

}
