package app.plan

import app.account.CardDeleter
import app.account.CustomerStatusReader
import app.account.ServiceMarker
import app.account2.FirebaseViewModel
import app.account2.GetRetailerPlanTiers
import app.account2.GetUserDetails
import app.account2.SharedPrefsViewModel
import app.account3.PendingPlan
import app.di3.DisposingViewModel
import app.lodging.LodgedAppPlansResponse
import app.lodging.RetailerPlanTiersResponse
import app.lodging.UserDashboard
import app.config2.RegionAuthority
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.common.AddressDetailsState
import eventbus.EventBus
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class PlanListViewModel(
    getUserDetails: GetUserDetails,
    private val getLodgedAppPlans: SharedPrefsViewModel,
    private val doesOrderRequireCreditCheckInteractor: CustomerStatusReader,
    private val getRetailerPlanTiers: GetRetailerPlanTiers,
    private val getPlanSummaryInteractor: CardDeleter,
    private val getOrdersInteractor: ServiceMarker,
    private val getDashboard: FirebaseViewModel,
    private val regionAuthority: RegionAuthority,
    private val eventBus: EventBus,
) : DisposingViewModel() {
    private val plansState = EventLiveData<PlansState>()
    val refreshTrigger: LiveData<ProgressButton.ButtonState> =
        plansState.map {
            when (it) {
                is PlansState.Loading -> ProgressButton.ButtonState.LOADING

                else -> ProgressButton.ButtonState.ENABLED
            }
        }

    init {
        getUserDetails.execute().userId.toString()
    }

    fun loadPlans() {
        var plans: Plans? = null
        var userDashboard: UserDashboard? = null

        disposables.add(
            getDashboard
                .fetchConfig()
                .doOnSubscribe { plansState.postValue(PlansState.Loading) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { userDashboard = it }
                .flatMap { doesOrderRequireCreditCheckInteractor.creditAllowed() }
                .flatMapMaybe { creditAllowed ->
                    plans = Plans(null, null, null)
                    if (creditAllowed) Maybe.just(plans!!) else Maybe.empty()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { plansState.value = PlansState.Success(it) },
                    { plansState.value = PlansState.Error(AddressDetailsState.from(it)) },
                    { plansState.value = PlansState.NeedCreditCheck(plans!!, userDashboard) },
                ),
        )
    }

    data class Plans(
        val lodgedAppPlansResponse: LodgedAppPlansResponse?,
        val retailerPlanTiersResponse: RetailerPlanTiersResponse?,
        val pendingPlan: PendingPlan?,
    )

    sealed class PlansState {
        object Loading : PlansState()

        data class Success(
            val plans: Plans,
        ) : PlansState()

        data class NeedCreditCheck(
            val plans: Plans,
            val userDashboard: UserDashboard?,
        ) : PlansState()

        data class Error(
            val error: AddressDetailsState,
        ) : PlansState()
    }
}
