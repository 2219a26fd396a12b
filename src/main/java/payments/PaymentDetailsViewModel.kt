/*
 * Drives a payment details screen for one plan. It loads the plan's details, picks out the payment
 * the screen shows, lets the user pay it (with a 3-D Secure step when the response asks for one)
 * and changes the card the plan is charged to. Each operation is an Rx chain that runs on the io
 * scheduler and delivers its results on the main thread as LiveData values, with each kind of
 * state modelled as a sealed class. loadPlanDetails must succeed before makePayment, updatePayment
 * or getPlanItems are called, because those read planDetailsResponse and payment through
 * requireNotNull. A login event on the app bus and a successful card change both trigger a reload.
 */
package payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.api.SearchApi as PlanGateway
import app.account2.GetPlanDetails
import app.account2.UpdatePlanCard
import app.config2.RegionAuthority
import app.data.PlanDetailsRequest
import app.data.UpdatePlanCardRequest
import app.di3.DisposingViewModel
import payments.PaymentMode as PaymentStatus
import app.payment2.PlanStatus
import app.lodging.Payment
import app.lodging.PlanDetailsResponse
import app.lodging.TransFee
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.evnoto.openpay.data.clientapi.v2.plan.model.SolroNixData as MakePaymentRequest
import errors.Failures
import account.ThreeDSecureDetails
import android.app.Activity
import android.content.Intent

class PaymentDetailsViewModel(
    val planId: Long,
    val userId: Long,
    private val getPlanDetails: GetPlanDetails,
    private val makePaymentInteractor: PlanGateway,
    private val updatePlanCard: UpdatePlanCard,
    val regionAuthority: RegionAuthority,
    val appEventBus: EventBus
) : DisposingViewModel() {

    /**
     * Loading is set when the details request is subscribed, and Success carries the same response
     * that is also pushed to planDetailsResponse.
     */
    sealed class PlanDetailsState {
        data class Success(val planGetDetailsResponse: PlanDetailsResponse) : PlanDetailsState()
        object Loading : PlanDetailsState()
        data class Error(val error: AddressDetailsState) : PlanDetailsState()
    }

    /**
     * Starts as Initial. makePayment and updatePayment move it through Processing to Success or
     * Error, or to ThreeDSecure when the response asks for authentication; that intent id is later
     * passed to updatePayment.
     */
    sealed class PaymentState {
        object Initial : PaymentState()
        object Processing : PaymentState()
        data class Success(val payment: Payment?) : PaymentState()
        data class Error(val error: AddressDetailsState) : PaymentState()
        object Idle : PaymentState()
        data class ThreeDSecure(
            val paymentIntentId: String,
            val clientSecret: String
        ) : PaymentState()
    }

    /**
     * Tracks only the card change done by updateCard: Loading while it runs, Idle after success
     * and Error on failure.
     */
    sealed class  PlanStatusState {
        object Ready : PlanStatusState()
        object Idle : PlanStatusState()
        object Loading : PlanStatusState()
        data class Error(val error: AddressDetailsState) : PlanStatusState()
    }

    /**
     * Shown by currentStatus only while the plan is ACTIVE.
     */
    var selectedPlanName: String? = null

    val planDetailsState = MutableLiveData<PlanDetailsState>()
    val paymentState: MutableLiveData<PaymentState> =
        MutableLiveData(PaymentState.Initial)

    val planStatusState: MutableLiveData<PlanStatusState> =
        MutableLiveData(PlanStatusState.Idle)
    val planDetailsResponse: MutableLiveData<PlanDetailsResponse> = MutableLiveData()
    /**
     * A null voucherValue counts as 0.0 and yields false, while a value of 12.5 yields true.
     */
    val hasPrice: LiveData<Boolean> = planDetailsResponse.map { (it.voucherValue ?: 0.0) > 0.0 }
    val payment = MutableLiveData<Payment>()
    /**
     * Stays DEFAULT until payment first emits, and after that only switches between AUTO_PAY and
     * MANUAL.
     */
    val paymentMode: MediatorLiveData<PaymentStatus> = MediatorLiveData<PaymentStatus>().apply {
        value = PaymentStatus.DEFAULT
    }
    val isDefaultMode: LiveData<Boolean> = paymentMode.map { it == PaymentStatus.DEFAULT }

    /**
     * Starts as ACTIVE, so currentStatus shows selectedPlanName until the first load replaces the
     * status from planStatusId.
     */
    val planStatus: MutableLiveData<PlanStatus> = MutableLiveData<PlanStatus>().apply {
        this.value = PlanStatus.ACTIVE
    }

    val contentMediator = MediatorLiveData<String>()
    val isLoadingState: LiveData<Boolean> = planDetailsState.map { status ->
        status is PlanDetailsState.Loading
    }

    val buttonState: MediatorLiveData<ProgressButton.ButtonState> = MediatorLiveData()

    init {
        contentMediator.addSource(planStatus, ProgressButtonObserver(contentMediator, this))
        contentMediator.addSource(planDetailsResponse) { contentMediator.value = currentStatus }
        // The lambda argument is ignored and payment.value is read instead, so a null payment (no
        // match in the loaded groups) gives MANUAL.
        paymentMode.addSource(payment) { mode ->
            paymentMode.value = if (payment.value?.autoPay == true)
                PaymentStatus.AUTO_PAY
            else
                PaymentStatus.MANUAL
        }

        buttonState.addSource(paymentState, ProgressButtonObserver(this, buttonState))
        // Each planStatusState change runs a new ProgressButtonObserver with the current
        // paymentState value, so buttonState is recomputed whenever either state changes.
        buttonState.addSource(planStatusState) { ProgressButtonObserver(this, buttonState).onChanged(paymentState.value) }

        // Reloads with the constructor's ids after each login. The collection is launched in
        // viewModelScope, so it stops when the view model is cleared.
        appEventBus.events.filterIsInstance<LoginSuccessEvent>()
        .onEach {
            loadPlanDetails(planId, userId)
        }
        .launchIn(viewModelScope)
    }

    /**
     * Null when planStatus has no value. For any status other than ACTIVE it is the enum's name.
     */
    val currentStatus get() =
        if(planStatus.value == PlanStatus.ACTIVE) {
            selectedPlanName
        } else {
            planStatus.value?.name
        }

    /**
     * Returns the fee lines for the loaded payment, taken from the first nested payment whose
     * planTransId matches. Throws if the details or the payment are not loaded, and returns an
     * empty list when no group holds a match.
     */
    fun getPlanItems() : List<TransFee> {
        val transFees = mutableListOf<TransFee>()
        val planDetails = requireNotNull(planDetailsResponse.value)
        val payment = requireNotNull(payment.value)
        val paymentGroups = planDetails.paymentGroups ?: return emptyList()
        paymentGroups.forEach { paymentGroup ->
            val payments = paymentGroup.payments ?: return@forEach
            payments.forEach { nestedPayment ->
                if (nestedPayment.planTransId == payment.planTransId) {
                    // The payment's own fees come first, under the id -1, and only when they are
                    // non-zero. For example, fees 2.5 with transFees [a, b] give [TransFee(-1,
                    // 2.5), a, b], while fees 0.0 give [a, b].
                    val feesTransFee = TransFee(-1, payment.fees)
                    if (feesTransFee.amount != 0.0) {
                        transFees += feesTransFee
                    }
                    transFees.addAll(nestedPayment.transFees ?: emptyList())
                    // forEach is inline, so this returns from getPlanItems itself and later groups
                    // are not scanned.
                    return transFees
                }
            }
        }

        return emptyList()
    }

    /**
     * doOnSubscribe sits below observeOn, so it runs on the calling thread and sets Loading with
     * setValue. The method must therefore be called from the main thread.
     */
    fun loadPlanDetails(planId: Long, userId: Long) {
        val loadPlanDetails = getPlanDetails.execute(PlanDetailsRequest(planId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { planDetailsState.value = PlanDetailsState.Loading }
            .subscribe(
                { response ->
                    // the payment this screen is about (its planTransID): userId holds it
                    payment.value = response.paymentGroups.orEmpty().flatMap { it.payments.orEmpty() }.find { it.planTransId == userId }
                    // Payment is set before the response and the status, and Success is set last,
                    // so observers of planDetailsState find every other field already filled.
                    planDetailsResponse.value = response
                    planStatus.value = PlanStatus.fromPlanStatusId(response.planStatusId)
                    planDetailsState.value = PlanDetailsState.Success(response)
                },
                { planDetailsState.value = PlanDetailsState.Error(Failures.fromThrowable(it)) }
            )

        // Registered in the inherited disposables container together with the other requests.
        disposables.add(loadPlanDetails)
    }

    /**
     * Requires loaded details and a payment. A null planId or customerCardId is sent as 0, and a
     * null retailerId or planTransId is sent as a null string.
     */
    fun makePayment() {
        val planDetailsResponse = requireNotNull(planDetailsResponse.value)
        val payment = requireNotNull(payment.value)

        val request = MakePaymentRequest(
            planDetailsResponse.planId ?: 0,
            planDetailsResponse.retailerId?.toString(),
            planDetailsResponse.retailerLocationOriginId,
            planDetailsResponse.customerCardId ?: 0,
            payment.planTransId?.toString()
        )

        makePaymentInteractor.getSuggestions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { paymentState.value = PaymentState.Processing }
            .subscribe(
                { result ->
                    val secure = result.threeDSecure
                    // REQUIRES_ACTION passes the intent id and client secret to the screen, and
                    // the capture is then finished through updatePayment with that id. Any other
                    // status, including a missing threeDSecure, is treated as paid.
                    paymentState.value = if (secure?.status == ThreeDSecureDetails.REQUIRES_ACTION)
                        PaymentState.ThreeDSecure(requireNotNull(secure.paymentIntentId), requireNotNull(secure.clientSecret))
                    else PaymentState.Success(payment)
                },
                { paymentState.value = PaymentState.Error(Failures.fromThrowable(it)) }
            ).addTo(disposables)
    }

    /** Captures the payment once its 3-D Secure authentication completed. */
    fun updatePayment(paymentIntentId: String) {
        val planDetailsResponse = requireNotNull(planDetailsResponse.value)
        val payment = requireNotNull(payment.value)
        // Rebuilds the same request as makePayment from the current LiveData values, so the
        // details must still be loaded.
        val request = MakePaymentRequest(
            planDetailsResponse.planId ?: 0,
            planDetailsResponse.retailerId?.toString(),
            planDetailsResponse.retailerLocationOriginId,
            planDetailsResponse.customerCardId ?: 0,
            payment.planTransId?.toString()
        )
        makePaymentInteractor.search(paymentIntentId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { paymentState.value = PaymentState.Processing }
            .subscribe(
                { paymentState.value = PaymentState.Success(payment) },
                { paymentState.value = PaymentState.Error(Failures.fromThrowable(it)) }
            ).addTo(disposables)
    }

    /** Opens the customer's cards to pick (or add) the one the plan is charged to: the pick comes back as request 10002. */
    fun launchAddCard(activity: Activity) {
        activity.startActivityForResult(
            Intent().setClassName(activity, "com.evnoto.openpay.presentation.profile.CardsActivity").putExtra("selectable", true),
            10002
        )
    }

    /**
     * Does nothing when no details are loaded. The request carries the old card id (0 if unknown),
     * the plan id and the newly picked card id.
     */
    fun updateCard(customerCardId: Long) {
        val selectedCard = planDetailsResponse.value ?: return
        val planId = selectedCard.planId ?: 0L

        updatePlanCard
            .updatePlanCard(
                UpdatePlanCardRequest(
                    selectedCard.customerCardId ?: 0,
                    planId,
                    customerCardId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { planStatusState.value = PlanStatusState.Loading }
            .subscribe(
                {
                    // Reloads with the constructor's planId rather than the response's, so the
                    // screen's details reflect the new card.
                    planStatusState.value = PlanStatusState.Idle
                    loadPlanDetails(this.planId, userId)
                },
                { planStatusState.value = PlanStatusState.Error(Failures.fromThrowable(it)) }
            )
            .let { disposables.add(it) }
    }
}
