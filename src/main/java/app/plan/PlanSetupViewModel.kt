/*
 * Holds the state of a plan-setup screen and submits the plan. The retailer plan, lodged plan,
 * chosen card, voucher and first payment date each arrive as LiveData. Through MediatorLiveData
 * sources, each one updates the single PlanDetails held in planForm via updatePlanForm. The same
 * inputs drive firstPaymentDateText, which together with the chosen card decides
 * isPlanStartBeforeDate; resolveButtonState then combines that flag with the button and submit
 * states into progressButtonState. submitPlan sends planForm and stores the returned plan id in
 * it, and when the bank asks for confirmation, captureDeposit is called next and reads that id
 * back.
 */
package app.plan

import app.account.OrdersFetcher
import app.account.PlanSubmitter
import app.network.api.SearchApi
import com.evnoto.openpay.data.clientapi.v2.plan.model.SolroNixData
import app.account2.AccountViewModel
import app.account2.ForterViewModel
import app.account2.GetUserDetails
import app.di3.DisposingViewModel
import app.lodging.CustomerCard
import app.lodging.LodgedPlan
import app.lodging.RetailerPlan
import app.lodging.RetailerPlanPeriod
import app.lodging.Voucher
import app.lodging.LodgedAppPlansResponse
import app.data.PlanDetails
import app.data.PlanVoucher
import app.payment.PlanOptionsDetails
import app.payment2.PaymentInterval
import account.state.UserAccountStateSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evnoto.openpay.presentation.utils.DateUtils
import com.evnoto.openpay.presentation.widget.ProgressButton
import errors.AddressDetailsState
import errors.Failures
import com.evnoto.openpay.data.entities.request.BaseRequest
import java.util.Date
import io.reactivex.android.schedulers.AndroidSchedulers
import account.ThreeDSecureDetails
import java.util.Calendar

class PlanSetupViewModel(
    getUserDetails: GetUserDetails,
    private val userStateStore: UserAccountStateSource,
    submitAppPlan: ForterViewModel,
    private val submitPlanInteractor: PlanSubmitter,
    val planRepository: OrdersFetcher,
    private val getCustomerCards: AccountViewModel,
    val retailerPlan: MutableLiveData<RetailerPlan>,
    val firstPaymentOn: MutableLiveData<Calendar>,
    private val paymentCapture: SearchApi,
) : DisposingViewModel() {
    /**
     * Read once when the view model is built, so a later change to the user's details does not
     * reach this value.
     */
    val userName = getUserDetails.execute().email
    val submitState = MutableLiveData<SubmitState>()
    /**
     * The same LiveData instance as submitState under a second name, so writes to submitState
     * reach every observer of this one.
     */
    val observableSubmitState = submitState
    /**
     * Starts as Initial, which resolveButtonState maps to DISABLED until loadCards finds a default
     * card.
     */
    val buttonState = MutableLiveData<ButtonState>().apply { value = ButtonState.Initial }
    val endDate = MutableLiveData<Calendar>()
    val startDate = MutableLiveData<Calendar>()
    @JvmField val progressButtonState = MediatorLiveData<ProgressButton.ButtonState>()
    val selectedCard = MutableLiveData<LodgedPlan>()
    val selectedPlanOption = MutableLiveData<CustomerCard>()
    val selectedBillingAddress = MutableLiveData<Voucher>()
    val selectedPaymentTerm = MutableLiveData<PlanOptionsDetails>()
    /**
     * Holds the formatted date of the plan's last payment, not its first, as built by
     * formatNextPaymentDate.
     */
    @JvmField val firstPaymentDateText = MediatorLiveData<String>()
    /**
     * True when the selected card expires before the date in firstPaymentDateText; stays unset
     * until a card is selected, because the text source only computes once a card exists.
     */
    @JvmField val isPlanStartBeforeDate: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // A card arriving before any date text gives false, since expiresBeforeLastPayment
            // returns false on a null text.
            addSource(selectedPlanOption) { value = expiresBeforeLastPayment(it, firstPaymentDateText.value) }
            addSource(firstPaymentDateText) { text ->
                selectedPlanOption.value?.let { value = expiresBeforeLastPayment(it, text) }
            }
        }
    /**
     * Seeded with an empty PlanDetails because updatePlanForm requires a non-null value to mutate.
     */
    @JvmField val planForm = MediatorLiveData<PlanDetails>().apply { value = PlanDetails() }

    init {
        // Each source passes only its own argument, leaving the rest null, so only that section of
        // the shared PlanDetails is rewritten and the earlier sections are kept.
        with(planForm) {
            addSource(retailerPlan) {
                value = updatePlanForm(this@PlanSetupViewModel, retailerPlan = it)
            }
            addSource(selectedCard) {
                value = updatePlanForm(this@PlanSetupViewModel, lodgedPlan = it)
            }
            addSource(selectedPlanOption) {
                value = updatePlanForm(this@PlanSetupViewModel, customerCard = it)
            }
            addSource(firstPaymentOn) {
                value = updatePlanForm(this@PlanSetupViewModel, startDate = it)
            }
            addSource(selectedBillingAddress) {
                value = updatePlanForm(this@PlanSetupViewModel, voucher = it)
            }
        }

        with(firstPaymentDateText) {
            addSource(retailerPlan) {
                // With no first payment date chosen yet, today is used as the start.
                value = formatNextPaymentDate(it, firstPaymentOn.value ?: Calendar.getInstance())
            }
            addSource(firstPaymentOn) {
                // Expects retailerPlan to hold a value already; the !! throws otherwise.
                value = formatNextPaymentDate(retailerPlan.value!!, it)
            }
        }

        // Every source recomputes from all three inputs, so whichever input changes, the button
        // reflects the latest of each.
        with(progressButtonState) {
            addSource(buttonState) {
                value = resolveButtonState(
                    it,
                    observableSubmitState.value,
                    isPlanStartBeforeDate.value,
                )
            }
            addSource(observableSubmitState) {
                value = resolveButtonState(
                    buttonState.value,
                    it,
                    isPlanStartBeforeDate.value,
                )
            }
            addSource(isPlanStartBeforeDate) {
                value = resolveButtonState(
                    buttonState.value,
                    observableSubmitState.value,
                    it,
                )
            }
        }
    }

    fun submitPlan() {
        // Returns silently only if planForm was cleared, since it is seeded non-null.
        val planDetails = planForm.value ?: return
        disposables.add(
            submitPlanInteractor
                .payPlan(planDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { submitState.value = SubmitState.Loading }
                .subscribe(
                    {
                        // the plan made (PlanConsumer case 2): the bank may ask the customer to confirm the deposit first
                        planDetails.planId = it.planId
                        // The returned plan id is written into the same PlanDetails object that
                        // planForm holds, which is where captureDeposit later reads it.
                        val secure = it.threeDSecure
                        // Only status REQUIRES_ACTION leads to ThreeDSecure, and both ids must be
                        // present or requireNotNull throws; any other status, including a null
                        // threeDSecure, ends as Idle.
                        submitState.value = if (secure?.status == ThreeDSecureDetails.REQUIRES_ACTION)
                            SubmitState.ThreeDSecure(requireNotNull(secure.paymentIntentId), requireNotNull(secure.clientSecret))
                        else SubmitState.Idle
                    },
                    {
                        // ResultConsumer2 case 1
                        submitState.value = SubmitState.Failed(Failures.fromThrowable(it))
                    },
                ),
        )
    }

    /** The deposit's card payment the customer confirmed with the bank (3-D Secure) is captured: the plan is then made. */
    fun captureDeposit(paymentIntentId: String) {
        // Must run after submitPlan has stored planId; a missing planId or paymentMethodID is sent
        // as 0.
        val plan = planForm.value ?: return
        disposables.add(
            paymentCapture
                .search(paymentIntentId, SolroNixData(plan.planId ?: 0L, plan.retailerId?.toString(), plan.retailerLocationOriginId, plan.paymentMethodID ?: 0L, null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { submitState.value = SubmitState.Loading }
                .subscribe(
                    { submitState.value = SubmitState.Idle },
                    { submitState.value = SubmitState.Failed(Failures.fromThrowable(it)) },
                ),
        )
    }

    /** The customer's default card picked for the plan (PlanConsumer case 1, ResultConsumer2 case 0). */
    fun loadCards() {
        // Selecting the default card also feeds planForm's card fields and isPlanStartBeforeDate
        // through selectedPlanOption.
        disposables.add(
            getCustomerCards.loadCustomerCards(BaseRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cards ->
                        val defaultCard = cards.firstOrNull { it.isDefault == true }
                        // A card whose isDefault is null counts as not default, so a list with no
                        // card marked true leaves the button Initial.
                        if (defaultCard != null) {
                            selectedPlanOption.value = defaultCard
                            buttonState.value = ButtonState.Ready
                        } else {
                            buttonState.value = ButtonState.Initial
                        }
                    },
                    { buttonState.value = ButtonState.Error(Failures.fromThrowable(it)) },
                ),
        )
    }

    /**
     * Loading and ThreeDSecure both show the button as loading; Idle and Failed leave it to
     * ButtonState.
     */
    sealed interface SubmitState {
        object Idle : SubmitState
        object Loading : SubmitState
        data class ThreeDSecure(
            val paymentIntentId: String,
            val clientSecret: String,
        ) : SubmitState

        data class Failed(val error: AddressDetailsState) : SubmitState
    }

    sealed interface ButtonState {
        object Initial : ButtonState
        object Ready : ButtonState
        object Unavailable : ButtonState
        data class Error(val error: AddressDetailsState) : ButtonState
    }

    companion object {
        /**
         * Checked in order, so a loading submit wins over anything else: Ready with submit Loading
         * gives LOADING, Ready with isPlanStartBeforeDate true gives DISABLED, and Error with no
         * submit in progress gives null.
         */
        fun resolveButtonState(
            buttonState: ButtonState?,
            submitState: SubmitState?,
            isPlanStartBeforeDate: Boolean?,
        ): ProgressButton.ButtonState? {
            return when {
                submitState is SubmitState.Loading || submitState is SubmitState.ThreeDSecure -> ProgressButton.ButtonState.LOADING
                buttonState is ButtonState.Initial || buttonState is ButtonState.Unavailable || isPlanStartBeforeDate == true -> ProgressButton.ButtonState.DISABLED
                buttonState is ButtonState.Ready -> ProgressButton.ButtonState.ENABLED
                else -> null
            }
        }

        /**
         * Periods [A, B] with only B marked default give B; with none marked, A; a null or empty
         * list gives null.
         */
        private fun findDefaultPlanOption(plan: RetailerPlan): RetailerPlanPeriod? {
            val allPlanOptions = plan.retailerPlanPeriods
            return allPlanOptions?.firstOrNull { it.isDefaultPeriod == true }
                ?: allPlanOptions?.firstOrNull()
        }

        private fun updatePlanForm(
            viewModel: PlanSetupViewModel,
            startDate: Calendar? = null,
            customerCard: CustomerCard? = null,
            lodgedPlan: LodgedPlan? = null,
            voucher: Voucher? = null,
            retailerPlan: RetailerPlan? = null,
        ): PlanDetails = viewModel.planForm.value.let {
            // Mutates and returns the same PlanDetails instance rather than a copy.
            val plan = requireNotNull(it)
            retailerPlan?.let {
                plan.fromDate = it.getFromDate()
                plan.toDate = it.getToDate()

                findDefaultPlanOption(it)?.let { planOption ->
                    plan.total = planOption.netPurchasePrice
                    plan.deposit = planOption.netDepositAmount
                    // Deposit plus extra, for example 50.0 and 5.0 give 55.0; a null
                    // netDepositAmount leaves totalDeposit null.
                    plan.totalDeposit =
                        planOption.netDepositAmount?.plus(planOption.depositExtra ?: 0.0)
                    plan.depositExtra = planOption.depositExtra
                    plan.planCreationFee = planOption.planCreationFee
                    plan.paymentPeriods = planOption.paymentPeriods
                    plan.depositFee = planOption.depositFee
                    plan.retailerPlanID = planOption.retailerPlanPeriodID
                    plan.intervalStep = planOption.intervalStep
                    plan.transFee = planOption.transFee
                    plan.totalDepositAmount = planOption.totalDeposit

                    // Dates are reset only when the interval type changes or any of the three
                    // dates is missing, so re-sending the same plan keeps a first payment date the
                    // user already picked.
                    if (plan.interval != planOption.intervalType
                        || viewModel.firstPaymentOn.value == null
                        || viewModel.endDate.value == null
                        || viewModel.startDate.value == null
                    ) {
                        plan.interval = planOption.intervalType
                        // The window runs from tomorrow to today plus firstPaymentMaxDelayDays, 14
                        // when that is null.
                        val startDate = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
                        val endDate = Calendar.getInstance()
                            .apply { add(Calendar.DATE, planOption.firstPaymentMaxDelayDays ?: 14) }

                        viewModel.startDate.value = startDate
                        viewModel.endDate.value = endDate
                        // Setting firstPaymentOn feeds back into its sources above, which rerun
                        // updatePlanForm with a start date and reformat firstPaymentDateText while
                        // those mediators are observed.
                        viewModel.firstPaymentOn.value =
                            PaymentInterval.fromApiCode(planOption.intervalType).calculateFirstPaymentMinDate(0)
                    }
                }
            }

            startDate?.let {
                // The quoted 'Z' in the pattern is literal text, not a zone offset.
                plan.planStartDate =
                    DateUtils.formatter.getFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(it.time)
            }

            customerCard?.let {
                plan.paymentMethodID = it.customerCardId
                plan.cardNumber = it.lastFour
                plan.cardType = it.cardType
                plan.cardExpiry = it.epochExpiryDate
            }

            // Copies the retailer, location and employee identity from the lodged plan; a null
            // claim code becomes an empty string.
            lodgedPlan?.let {
                with(plan) {
                    plan.retailerAppPlanId = it.retailerAppPlanId
                    plan.retailerId = it.retailerId
                    plan.retailerLocationId = it.retailerLocationId
                    plan.retailerLocationOriginId = it.retailerLocationOriginId
                    plan.goodsDescription = it.goodsDescription
                    plan.retailerEmployeeId = it.retailerEmployeeId

                    plan.retailerName = it.retailerName
                    plan.locationName = it.locationName
                    plan.planVoucher = it.planVoucher?.let { v -> PlanVoucher(v.customerVoucherID, v.voucherClaimCode ?: "", v.totalDiscount) }
                }
            }

            // Replaces any voucher set from the lodged plan, so whichever of the two arrived last
            // is kept.
            voucher?.let {
                val planVoucher = PlanVoucher()

                planVoucher.customerVoucherID = it.customerVoucherID
                planVoucher.description = it.description ?: ""
                planVoucher.remainingValue = it.remainingValue ?: 0.0

                plan.planVoucher = planVoucher
            }
            // Cleared on every update, whichever input triggered it.
            plan.attributesJson = null
            plan.bookingFormJson = null
            plan
        }

        /** A card's expiry (the legacy list's epoch seconds). */
        private fun CustomerCard.expiryDate(): Date? = DateUtils.formatter.fromUnixSeconds(epochExpiryDate)

        private fun expiresBeforeLastPayment(usersPlanOption: CustomerCard, dateText: String?): Boolean {
            // the card expires before the plan's last payment
            val value = dateText ?: return false
            // A card without a readable expiry is treated as not expiring early.
            val expiryDate = usersPlanOption.expiryDate() ?: return false
            // The date text is parsed with the pattern MMM dd yyyy before comparing.
            return expiryDate.before(
                DateUtils.formatter.getFormat("MMM dd yyyy").parse(value),
            )
        }

        /**
         * The last payment date comes from passing paymentCount to calculatePaymentDate: six
         * payment periods give a count of 5, and a missing default option gives 0.
         */
        private fun formatNextPaymentDate(plan: RetailerPlan, startDate: Calendar): String {
            val planOption = findDefaultPlanOption(plan)
            val paymentInterval = PaymentInterval.fromApiCode(planOption?.intervalType)
            val paymentCount = (planOption?.paymentPeriods ?: 1) - 1

            return paymentInterval
                .calculatePaymentDate(startDate, paymentCount)
                .time
                .let { DateUtils.formatter.formatMonthDayYear(it) }
        }
    }
}
