package preapproval

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import analytics.EventHandler
import app.account.PriceQuoter
import app.account3.CreditCheckApplicationResult
import app.account3.Merchant
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import app.links.PrivacyPolicyAction
import app.links.TermsAction
import app.payment2.VerificationResult
import com.evnoto.openpay.presentation.newpreapproval.NewPreapprovalActivity
import com.evnoto.openpay.presentation.utils.EventLiveData
import datetime.DateTimeUtil
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import navigation.LiveNavigator
import navigation.NavController
import navigation.NavDestination

/**
 * The pre-approval's confirmation: asks for [requestedAmount] at [merchant] (User/ApplyForCreditCheck, type 72002) and
 * shows what the server decided (the merged CallbackDispatcher case 3): approved in full here, partly approved or
 * declined on the result screens.
 */
class PlanQuoteViewModel(
    val merchant: Merchant,
    val requestedAmount: BigDecimal,
    private val priceQuoter: PriceQuoter,
    private val eventHandler: EventHandler,
    val regionAuthority: RegionAuthority,
    val dateTimeUtil: DateTimeUtil,
) : DisposingViewModel() {

    val navigation = LiveNavigator(null)
    val expiryDate = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val errors = EventLiveData<AddressDetailsState>()

    val merchantName: String = merchant.name
    val amount: BigDecimal = requestedAmount
    val isDescriptionVisible = true

    fun openTermsAndConditions() = navigation.navigate(TermsAction(regionAuthority.getRegion()))

    fun openPrivacyPolicy() = navigation.navigate(PrivacyPolicyAction(regionAuthority.getRegion()))

    fun confirm() {
        val location = merchant.retailerLocations.first()
        priceQuoter.quote(requestedAmount, location.retailerId, location.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ result ->
                when (result.approvalType) {
                    VerificationResult.APPROVED ->
                        navigation.navigate(ShowResultCommand(result.approvedCreditOutcome, amount, merchantName))
                    else -> navigation.navigate(CreditCheckResultDestination(result))
                }
            }, { errors.value = Failures.fromThrowable(it) })
            .disposeOnCleared()
    }

    /**
     * Partly approved or declined: the result screens (NewPreapprovalActivity, as obdaren.NavigationCommand opens it) in
     * place of the pre-approval, so that their Done (NavigationAction 7) returns to where it was started.
     */
    private class CreditCheckResultDestination(private val result: CreditCheckApplicationResult) : NavDestination {
        override fun perform(navController: NavController) {
            navController.startActivity(Intent(navController.context, NewPreapprovalActivity::class.java).putExtra("arg_credit_check_result", result))
            navController.fragment.requireActivity().finish()
        }
    }
}
