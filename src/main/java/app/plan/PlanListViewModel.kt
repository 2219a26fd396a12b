/*
 * Loads what the plan list screen shows and publishes it as a PlansState. loadPlans chains, on an
 * IO thread, a dashboard fetch, the lodged plan lookup, a credit-check decision by region and,
 * only when no check is needed, the retailer's plan tiers. Results land on the main thread in
 * refreshTrigger, and plansState derives the button look from that same stream. Each call emits
 * Loading, then one of Success, NeedCreditCheck or Error.
 */
package app.plan

import app.account.CustomerStatusReader
import app.account2.FirebaseViewModel
import app.account2.GetRetailerPlanTiers
import app.account2.GetUserDetails
import app.account2.SharedPrefsViewModel
import app.account3.PendingPlan
import app.di3.DisposingViewModel
import app.lodging.LodgedAppPlansResponse
import app.lodging.RetailerPlanTiersResponse
import app.lodging.UserDashboard
import app.config2.Region
import app.config2.RegionAuthority
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import errors.Failures
import eventbus.EventBus
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlanListViewModel(
    getUserDetails: GetUserDetails,
    private val getLodgedAppPlans: SharedPrefsViewModel,
    private val doesOrderRequireCreditCheckInteractor: CustomerStatusReader,
    private val getRetailerPlanTiers: GetRetailerPlanTiers,
    private val getDashboard: FirebaseViewModel,
    val regionAuthority: RegionAuthority,
    private val eventBus: EventBus,
) : DisposingViewModel() {
    /**
     * Event stream of load states; each loadPlans call emits Loading and then one final state.
     */
    val refreshTrigger = EventLiveData<PlansState>()
    /**
     * Shows the button as loading only while a load is in flight; Success, NeedCreditCheck and
     * Error all re-enable it.
     */
    @JvmField val plansState: LiveData<ProgressButton.ButtonState> =
        refreshTrigger.map {
            when (it) {
                is PlansState.Loading -> ProgressButton.ButtonState.LOADING

                else -> ProgressButton.ButtonState.ENABLED
            }
        }

    init {
        getUserDetails.execute().appCustomerID.toString()
    }

    /**
     * The dashboard, then the plan the merchant lodged for the customer: one that needs a credit check (AU: as the lodged
     * plan says; UK, US: as the order's credit check says) ends there, else the retailer's plan tiers follow.
     */
    fun loadPlans() {
        // Earlier steps fill these in and the subscribe callbacks read them after observeOn, so
        // they carry results across the chain rather than down it.
        var plans: PlansBundle? = null
        var userDashboard: UserDashboard? = null

        // doOnSubscribe sits above subscribeOn, so it runs on the IO thread and must use
        // postValue; the callbacks run on the main thread and set value directly.
        disposables.add(
            getDashboard
                .initFirebaseRemoteConfig()
                .doOnSubscribe { refreshTrigger.postValue(PlansState.Loading) }
                .subscribeOn(Schedulers.io())
                .flatMap { dashboard ->
                    userDashboard = dashboard
                    // The dashboard is kept only for the NeedCreditCheck state.
                    getLodgedAppPlans.execute()
                }
                .flatMap { lodged ->
                    plans = PlansBundle(lodged, null, null)
                    val lodgedPlan = lodged.lodgedPlan
                    // True ends the chain with NeedCreditCheck. Outside AU the answer comes from
                    // isCustomerActive with the lodged plan's retailerAppPlanId, or 0 when there
                    // is no lodged plan.
                    when (regionAuthority.getRegion()) {
                        Region.AU -> Single.just(lodgedPlan?.creditCheckRequired == true)
                        else -> doesOrderRequireCreditCheckInteractor.isCustomerActive(lodgedPlan?.retailerAppPlanId ?: 0L)
                    }
                }
                .flatMapMaybe { creditCheckRequired ->
                    if (creditCheckRequired) Maybe.empty()
                    else getRetailerPlanTiers((plans!!.lodgedAppPlansResponse?.lodgedPlan?.retailerId ?: 0L).toInt()).toMaybe()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshTrigger.value = PlansState.Success(plans!!.copy(retailerPlanTiersResponse = it)) },
                    { refreshTrigger.value = PlansState.Error(Failures.fromThrowable(it)) },
                    { refreshTrigger.value = PlansState.NeedCreditCheck(plans!!, userDashboard) },
                ),
        )
    }

    /**
     * Lodged plans are set once the lookup succeeds; tiers are set only on Success, and loadPlans
     * leaves pendingPlan null.
     */
    data class PlansBundle(
        @JvmField val lodgedAppPlansResponse: LodgedAppPlansResponse?,
        @JvmField val retailerPlanTiersResponse: RetailerPlanTiersResponse?,
        @JvmField val pendingPlan: PendingPlan?,
    )

    sealed class PlansState {
        object Loading : PlansState()

        data class Success(
            @JvmField val plans: PlansBundle,
        ) : PlansState()

        data class NeedCreditCheck(
            @JvmField val plans: PlansBundle,
            @JvmField val userDashboard: UserDashboard?,
        ) : PlansState()

        data class Error(
            @JvmField val error: AddressDetailsState,
        ) : PlansState()
    }
}
