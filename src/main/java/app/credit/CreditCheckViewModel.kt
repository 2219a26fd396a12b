package app.credit

import androidx.lifecycle.MutableLiveData
import app.account.ConsentAction
import app.account3.CreditCheckApplicationResult
import app.account3.PendingPlan
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import app.network.api.PaymentApi
import app.obdaren.CreditResultDestination
import app.payment2.ConsentType
import app.payment2.VerificationResult
import com.evnoto.openpay.presentation.utils.EventLiveData
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import instore.InstoreStartPlanViewModel
import navigation.LiveNavigator

/**
 * The in-store credit check of a lodged plan ([pendingPlan]) whose order is above the customer's limit: POST
 * User/ApplyForCreditCheck (type 72001, with the original location). Approved: on to the plan summary; otherwise the
 * result is shown. In the US the customer's credit-check consent is accepted with it.
 */
class CreditCheckViewModel(
    val pendingPlan: PendingPlan,
    val applyForCreditCheck: PaymentApi,
    val regionAuthority: RegionAuthority,
    val acceptConsent: ConsentAction
) : DisposingViewModel() {

    val stateHolder = LiveNavigator(null)
    val isLoading = MutableLiveData(false)
    val events = EventLiveData<AddressDetailsState>()

    /** The merged ClickHandler case 10 (the request) and CallbackAdapter case 22 (its result), in place. */
    fun applyForCreditCheck() {
        applyForCreditCheck.quoteRefund(pendingPlan.purchaseAmount, pendingPlan.retailerLocation.retailerId, pendingPlan.retailerLocation.id, pendingPlan.retailerOriginId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ result -> onResult(result) }, { events.value = Failures.fromThrowable(it) })
            .disposeOnCleared()
    }

    private fun onResult(result: CreditCheckApplicationResult) {
        when (result.approvalType) {
            VerificationResult.APPROVED -> stateHolder.navigate(InstoreStartPlanViewModel.planSummary(pendingPlan))
            else -> stateHolder.navigate(CreditResultDestination(result))
        }
        if (regionAuthority.getRegion() == Region.US) {
            acceptConsent.execute(ConsentType.CREDIT_CHECK).onErrorComplete().subscribe().disposeOnCleared()
        }
    }
}
