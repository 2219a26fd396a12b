package app.plan

import app.account.OrdersFetcher
import app.account.PlanSubmitter
import app.account2.AccountViewModel
import app.account2.ForterViewModel
import app.account2.GetUserDetails
import app.di3.DisposingViewModel
import app.lodging.CustomerCard
import app.lodging.LodgedPlan
import app.lodging.RetailerPlan
import app.lodging.RetailerPlanPeriod
import app.lodging.Voucher
import app.data.PlanDetails
import app.data.PlanVoucher
import app.payment.PlanOptionsDetails
import app.payment2.PaymentInterval
import app.cards.expiryDate
import account.state.UserAccountStateSource
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evnoto.openpay.presentation.utils.DateUtils
import com.evnoto.openpay.presentation.widget.ProgressButton
import app.common.AddressDetailsState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar

class PlanSetupViewModel(
    getUserDetails: GetUserDetails,
    private val userStateStore: UserAccountStateSource,
    submitAppPlan: ForterViewModel,
    private val submitPlanInteractor: PlanSubmitter,
    private val getPlanOptionsInteractor: OrdersFetcher,
    private val getCustomerCards: AccountViewModel,
    private val retailerPlan: MutableLiveData<RetailerPlan>,
    private val firstPaymentOn: MutableLiveData<Calendar>,
) : DisposingViewModel() {
    val userName = getUserDetails.execute().userName
    val submitState = MutableLiveData<SubmitState>()
    val observableSubmitState = submitState
    val buttonState = MutableLiveData<ButtonState>().apply { value = ButtonState.Initial }
    val endDate = MutableLiveData<Calendar>()
    val startDate = MutableLiveData<Calendar>()
    val progressButtonState = MediatorLiveData<ProgressButton.ButtonState>()
    val selectedCard = MutableLiveData<LodgedPlan>()
    val selectedPlanOption = MutableLiveData<CustomerCard>()
    val selectedBillingAddress = MutableLiveData<Voucher>()
    val selectedPaymentTerm = MutableLiveData<PlanOptionsDetails>()
    val isPlanStartBeforeDate =
        selectedPlanOption.map { usersPlanOption ->
            val value = planForm.value?.retailerPlanID ?: return@map false
            val expiryDate = usersPlanOption.expiryDate() ?: return@map false
            expiryDate.before(
                DateUtils.formatter.parseDate(value, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZ"),
            )
        }
    val planForm = MediatorLiveData<PlanDetails>().apply { value = PlanDetails() }
    val firstPaymentDateText = MediatorLiveData<String>()

    init {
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
                value = formatNextPaymentDate(it, firstPaymentOn.value ?: Calendar.getInstance())
            }
            addSource(firstPaymentOn) {
                value = formatNextPaymentDate(retailerPlan.value!!, it)
            }
        }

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
        val planDetails = planForm.value ?: return
        disposables.add(
            submitPlanInteractor
                .payPlan(planDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { submitState.value = SubmitState.Loading }
                .subscribe(
                    {
                        submitState.value = SubmitState.Idle
                    },
                    {
                        submitState.value = SubmitState.Idle
                    },
                ),
        )
    }

    sealed interface SubmitState {
        object Idle : SubmitState
        object Loading : SubmitState
        data class ThreeDSecure(
            val paymentIntentId: String,
            val clientSecret: String,
        ) : SubmitState

        data class Error(val error: AddressDetailsState) : SubmitState
    }

    sealed interface ButtonState {
        object Initial : ButtonState
        object Ready : ButtonState
        object Unavailable : ButtonState
        data class Error(val error: AddressDetailsState) : ButtonState
    }

    companion object {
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

        private fun findDefaultPlanOption(plan: RetailerPlan): RetailerPlanPeriod? {
            val allPlanOptions = plan.retailerPlanPeriods
            return allPlanOptions?.firstOrNull { it.isDefaultPeriod == true }
                ?: allPlanOptions?.let { zp.z_2.T2(it) }
        }

        private fun updatePlanForm(
            viewModel: PlanSetupViewModel,
            startDate: Calendar? = null,
            customerCard: CustomerCard? = null,
            lodgedPlan: LodgedPlan? = null,
            voucher: Voucher? = null,
            retailerPlan: RetailerPlan? = null,
        ): PlanDetails = viewModel.planForm.value.let {
            val plan = requireNotNull(it)
            retailerPlan?.let {
                plan.fromDate = it.fromDate
                plan.toDate = it.toDate

                findDefaultPlanOption(it)?.let { planOption ->
                    plan.total = planOption.netPurchasePrice
                    plan.deposit = planOption.netDepositAmount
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

                    if (plan.interval != planOption.intervalType
                        || viewModel.firstPaymentOn.value == null
                        || viewModel.endDate.value == null
                        || viewModel.startDate.value == null
                    ) {
                        plan.interval = planOption.intervalType
                        val startDate = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
                        val endDate = Calendar.getInstance()
                            .apply { add(Calendar.DATE, planOption.firstPaymentMaxDelayDays ?: 14) }

                        viewModel.startDate.value = startDate
                        viewModel.endDate.value = endDate
                        viewModel.firstPaymentOn.value =
                            PaymentInterval.fromApiCode(planOption.intervalType).firstPaymentMinDate(0)
                    }
                }
            }

            startDate?.let {
                plan.planStartDate =
                    DateUtils.formatter.getFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(it.time)
            }

            customerCard?.let {
                plan.paymentMethodID = it.paymentMethodId
                plan.paymentIntentID = it.paymentIntentId
                plan.methodofPayment = it.methodOfPayment
            }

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
                    plan.planVoucher = it.planVoucher
                }
            }

            voucher?.let {
                val planVoucher = PlanVoucher()

                planVoucher.customerVoucherID = it.customerVoucherID
                planVoucher.description = it.description ?: ""
                planVoucher.remainingValue = it.remainingValue ?: 0.0

                plan.planVoucher = planVoucher
            }
            plan.attributesJson = null
            plan.bookingFormJson = null
            plan
        }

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
