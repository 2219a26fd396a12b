/*
 * Runs a credit check for a pending plan and, when it is approved, loads the retailer's plan
 * tiers, publishing each stage through a one-shot state stream. The caller sets plan first and
 * then calls applyForBalance. The check runs on the io scheduler, and an approved result chains
 * into the tiers request. The outcome arrives as Approved with the tiers and remaining balance, as
 * Disapproved, or as Error. buttonState is derived from the same stream, and the subscription is
 * disposed when the view model is cleared.
 */
package app.plan

import androidx.lifecycle.map
import app.account2.GetRetailerPlanTiers
import app.account2.ItemUseCase
import app.account3.PendingPlan
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import errors.Failures
import app.lodging.RetailerPlanTiersResponse
import app.payment2.VerificationResult
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlanTiersViewModel(
    private val creditCheck: ItemUseCase,
    private val getRetailerPlanTiers: GetRetailerPlanTiers
) : DisposingViewModel() {
    /**
     * Each applyForBalance call posts Loading, then one of Approved, Disapproved or Error unless
     * the view model is cleared first.
     */
    sealed class PlanTiersState {
        object Loading : PlanTiersState()
        sealed class Result : PlanTiersState() {
            data class Approved(
                @JvmField val retailerPlanTiersResponse: RetailerPlanTiersResponse,
                @JvmField val newBalance: Double
            ) : Result()

            data class Disapproved(
                @JvmField val errors: String?
            ) : Result()
        }

        data class Error(@JvmField val error: AddressDetailsState) : PlanTiersState()
    }

    /**
     * Must be set before applyForBalance; its purchase amount and retailer location feed the
     * check.
     */
    var plan: PendingPlan? = null

    val state = EventLiveData<PlanTiersState>()

    /**
     * Shows LOADING only while the latest state is Loading; any result or error re-enables the
     * button.
     */
    @JvmField val buttonState =
        state.map { planTiersState ->
            if (planTiersState is PlanTiersState.Loading) ButtonState.LOADING
            else ButtonState.ENABLED
        }

    fun applyForBalance(purchasePrice: Double) {
        // Without a plan nothing is requested and no state is posted.
        val selectedPlan = plan ?: return

        val amount = selectedPlan.purchaseAmount.toDouble()
        var newBalance = 0.0
        var message = ""
        var result = VerificationResult.UNSPECIFIED
        // Loading is posted from doOnSubscribe, which runs on the io thread because it sits above
        // subscribeOn, hence postValue; a failure in either request becomes Error.
        creditCheck(
            amount,
            selectedPlan.retailerLocation.retailerId,
            selectedPlan.retailerLocation.id,
            selectedPlan.retailerOriginId
        )
            .doOnSubscribe { state.postValue(PlanTiersState.Loading) }
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { verificationResult: VerificationResult ->
                result = verificationResult
                // An empty result means the check was not approved
                if (result == VerificationResult.APPROVED) {
                    // Captured here and read in the success callback; for example, a
                    // purchaseAmount of 500 and a price of 120 give 380.
                    newBalance = amount - purchasePrice
                    getRetailerPlanTiers(selectedPlan.retailerLocation.retailerId.toInt()).toMaybe()
                } else {
                    // Completing empty skips the success callback and lands in the completion
                    // callback, which posts Disapproved.
                    Maybe.empty()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { retailerPlanTiersResponse ->
                    state.postValue(PlanTiersState.Result.Approved(retailerPlanTiersResponse, newBalance))
                },
                { error ->
                    state.postValue(PlanTiersState.Error(Failures.fromThrowable(error)))
                },
                {
                    state.postValue(PlanTiersState.Result.Disapproved(message))
                }
            )
            .disposeOnCleared()
    }
}
