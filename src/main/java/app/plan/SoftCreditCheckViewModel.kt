/*
 * Runs a soft credit check for a lodged plan and, on approval, fetches that retailer's plan tiers,
 * reporting progress as one-shot states. checkCredit posts Loading and runs the check on the io
 * scheduler. It ends in Success with the tiers, in Error, or in Idle when the check is not
 * approved. buttonState mirrors Loading. checkCredit can be called again to retry, and the
 * subscription is disposed when the view model is cleared.
 */
package app.plan

import androidx.lifecycle.map
import app.account2.GetRetailerPlanTiers
import app.account2.ItemUseCase
import app.di3.DisposingViewModel
import errors.AddressDetailsState
import errors.Failures
import app.lodging.LodgedPlan
import app.lodging.RetailerPlanTiersResponse
import app.payment2.VerificationResult
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton.ButtonState
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SoftCreditCheckViewModel(
    private val creditCheck: ItemUseCase,
    private val getRetailerPlanTiers: GetRetailerPlanTiers
) : DisposingViewModel() {
    sealed class SoftCreditState {
        object Idle : SoftCreditState()
        object Loading : SoftCreditState()
        data class Success(@JvmField val retailerPlanTiersResponse: RetailerPlanTiersResponse) :
            SoftCreditState()

        data class Error(@JvmField val error: AddressDetailsState) : SoftCreditState()
    }

    /**
     * Read on every checkCredit call; when it is null, the price and all ids fall back to zero.
     */
    var plan: LodgedPlan? = null

    val state = EventLiveData<SoftCreditState>()

    /**
     * LOADING only while the latest state is Loading, so Idle, Success and Error all re-enable the
     * button.
     */
    @JvmField val buttonState =
        state.map { state ->
            if (state is SoftCreditState.Loading) ButtonState.LOADING else ButtonState.ENABLED
        }

    fun checkCredit() {
        val purchasePrice = plan?.purchasePrice ?: 0.0
        var result = VerificationResult.UNSPECIFIED
        creditCheck(
            price = purchasePrice,
            retailerId = plan?.retailerId ?: 0L,
            retailerLocationId = plan?.retailerLocationId ?: 0L,
            retailerLocationOriginId = plan?.retailerLocationOriginId ?: 0L
        )
            .doOnSubscribe { state.postValue(SoftCreditState.Loading) }
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { verificationResult: VerificationResult ->
                result = verificationResult
                // An empty result means the check was not approved
                if (result == VerificationResult.APPROVED) {
                    // The Long retailer id is narrowed with toInt, which keeps only its low 32
                    // bits.
                    getRetailerPlanTiers((plan?.retailerId ?: 0L).toInt()).toMaybe()
                } else {
                    Maybe.empty()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    state.postValue(SoftCreditState.Success(response))
                },
                { error ->
                    state.postValue(SoftCreditState.Error(Failures.fromThrowable(error)))
                },
                {
                    // Reached when the check is not approved, since the empty Maybe skips the
                    // success callback, so the screen returns to Idle.
                    state.postValue(SoftCreditState.Idle)
                }
            )
            .disposeOnCleared()
    }
}
