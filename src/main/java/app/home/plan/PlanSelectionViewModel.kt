package app.home.plan

import account.state.UserAccountStateSource
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.r0_2
import apiresult.AddressDetailsState
import app.account.CardDeleter
import app.account.ConsentAction
import app.account.OrdersFetcher
import app.account.PlanSubmitter
import app.account.PlansMarker
import app.account3.CardSummary
import app.account3.PlanSummary
import app.config2.Region
import app.config2.RegionAuthority
import app.credit.SubmitPlanCallbacks
import app.di3.DisposingViewModel
import app.payment.PlanOption
import app.payment.PlanVoucher
import app.payment2.PaymentInterval
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton
import datetime.DateTimeUtil
import eventbus.EventBus
import navigation.LiveNavigator
import navigation.NoPlanOptionDisplayError
import stats.Counters
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PlanSelectionViewModel(
    private val savedStateHandle: r0_2,
    private val contractId: Long,
    private val currencyCode: String,
    private val upfrontAmount: BigDecimal,
    private val userStateStore: UserAccountStateSource,
    private val getPlanContractInteractor: PlansMarker,
    private val getPlanSummaryInteractor: CardDeleter,
    private val getPlanOptionsInteractor: OrdersFetcher,
    private val acceptConsentInteractor: ConsentAction,
    private val submitPlanInteractor: PlanSubmitter,
    private val regionAuthority: RegionAuthority,
    private val dateTimeUtil: DateTimeUtil,
    private val appEventBus: EventBus,
) : DisposingViewModel() {

    private val compositeDisposable = LiveNavigator(null)

    private var submitting: Boolean = false

    private val locale = when (regionAuthority.getRegion()) {
        Region.AU -> Locale.Builder().setLanguage("en").setRegion("AU").build()
        Region.UK -> Locale.UK
        Region.US -> Locale.US
    }

    private val progressButtonState = MediatorLiveData<ProgressButton.ButtonState>()
    val progressButtonStateLive: MediatorLiveData<ProgressButton.ButtonState> = progressButtonState

    private val selectedPlanSource = savedStateHandle.c<PlanOption>(KEY_SELECTED_PLAN, false, null)
    val selectedPlan: MutableLiveData<PlanOption> = selectedPlanSource

    private val selectedPlanMediator = MediatorLiveData<PlanOption>()

    var selectedOption: PlanVoucher? = null

    private val nextInstalmentDateSource = savedStateHandle.c<LocalDate>(KEY_NEXT_INSTALMENT_DATE, false, null)
    val nextInstalmentDate: MutableLiveData<LocalDate> = nextInstalmentDateSource

    private val cardMediator = MediatorLiveData<PlanSummaryPaymentCard>()

    private val selectedCardSource = savedStateHandle.c<CardSummary>(KEY_SELECTED_CARD, false, null)

    private val autoPaySource = savedStateHandle.c<Boolean>(KEY_AUTO_PAY, true, true)

    private val uiStateSource = MutableLiveData<ViewState>().apply { value = ViewState.LoadingState }
    val uiState: MutableLiveData<ViewState> = uiStateSource

    private val instalmentOptionsSource = MutableLiveData<List<PlanVoucher>>()
    val instalmentOptions: MutableLiveData<List<PlanVoucher>> = instalmentOptionsSource

    private val eventsChannel = EventLiveData<PlanEvent>()
    val events = eventsChannel

    private val resultChannel = EventLiveData<Any?>()

    private val planSummaryCache = mutableMapOf<Long, PlanSummary>()

    private val paymentResultSource = MutableLiveData<PaymentResult2>()
    val paymentResult: MutableLiveData<PaymentResult2> = paymentResultSource

    init {
        selectedPlanMediator.addSource(selectedPlan) { plan ->
            fetchPlanContract()
        }

        cardMediator.addSource(selectedCardSource) { card ->
            val autoPay = autoPaySource.value
            if (card != null && autoPay != null) {
                cardMediator.value = PlanSummaryPaymentCard(card, autoPay)
            }
        }
        cardMediator.addSource(autoPaySource) { autoPay ->
            val card = selectedCardSource.value
            if (card != null && autoPay != null) {
                cardMediator.value = PlanSummaryPaymentCard(card, autoPay)
            }
        }
        progressButtonStateLive.addSource(selectedCardSource) {
            progressButtonStateLive.postValue(ProgressButton.ButtonState.ENABLED)
        }
    }

    private fun fetchPlanContract() {
        val dateFrom = requireNotNull(nextInstalmentDateSource.value) {
            "Next instalment date can not be null"
        }

        val single = np.g(
            getPlanOptionsInteractor.fetchOrders(contractId, dateFrom, null)
                .l(vp.a_2.c)
                .i(bp.a_2.a()),
            PlanErrorConsumer(this, 1)
        )
        val observer = hp.e_2(
            PlanStateConsumer(this, 2),
            PlanLoadingConsumer(this, 2)
        )
        single.a(observer)
        ie.b_2.o0(observer, disposables)
    }

    data class PlanSummaryPaymentCard(
        val cardSummary: CardSummary,
        val autoPay: Boolean,
    )

    fun withAdjustedDates(planOption: PlanOption): PlanOption {
        val instalmentInterval = PaymentInterval.fromPlanInterval(planOption.intervalType)
        val adjustedPayments = planOption
            .payments
            .mapIndexed { index, payment ->

                // Payments that already have a date are kept as they are.
                if (payment.paymentDate != null) payment else {

                    val adjustedPaymentDate = getNextPaymentMaxDate()
                        .let { paymentMaxDate ->
                            instalmentInterval.getCalculateFirstPaymentMinDate()
                                .invoke(0)
                                .toInstant()
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate()
                                .let { minDate ->
                                    if (paymentMaxDate > minDate) {
                                        minDate
                                    } else {
                                        paymentMaxDate
                                    }
                                }
                        }

                    // The first payment falls on the adjusted date
                    if (index == 0) {
                        payment.withPaymentDate(adjustedPaymentDate)
                    }

                    // The remaining payment dates will be adjusted to the selected interval
                    else {
                        Calendar.getInstance().apply {
                            time = Date.from(
                                adjustedPaymentDate.atStartOfDay(
                                    ZoneId.systemDefault()
                                ).toInstant()
                            )

                        }.let { adjustedPaymentDate ->
                            instalmentInterval.getCalculatePaymentDate().invoke(
                                adjustedPaymentDate,
                                index
                            )
                        }.toInstant()
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate()
                            .let(payment::withPaymentDate)
                    }
                }
            }
        return planOption.withPayments(adjustedPayments)
    }

    fun submitPlan() {
        val selectedPlan = selectedPlanSource.value
        val selectedCard = selectedCardSource.value
        if (selectedPlan != null && selectedCard != null) {
            val nextPaymentDate = requireNotNull(nextInstalmentDateSource.value) {
                "Next instalment date can not be null"
            }
            SubmitPlanRequest(
                cardId = selectedCard.id,
                planOptionId = selectedPlan.planOptionId,
                customerVoucherId = selectedOption?.customerVoucherID,
                upfrontAmount = upfrontAmount.toDouble(),
                depositAmount = selectedPlan.deposit.amount.toDouble(),
                depositFees = selectedPlan.deposit.totalFees.toDouble(),
                firstPaymentDueDate = nextPaymentDate.atStartOfDay().format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                ),
                true,
                null,
                null,
            ).let { request ->

                val single = np.d_2(
                    np.g(
                        submitPlanInteractor.submitPlan(contractId, request)
                            .i(bp.a_2.a()),
                        PlanLoadingConsumer(this, 0)
                    ),
                    SubmitPlanCallbacks(8, this)
                )
                val observer = hp.e_2(
                    PlanStateConsumer(this, 1),
                    PlanLoadingConsumer(this, 1)
                )
                single.a(observer)
                ie.b_2.o0(observer, disposables)
            }
        }
    }

    private fun getAllPlans(): List<PlanOption> {
        return savedStateHandle.b<List<PlanOption>>(KEY_ALL_PLAN_LIST) ?: mutableListOf()
    }

    fun getPlanTotal(plan: PlanOption): BigDecimal {
        return plan.deposit.amount + plan.deposit.totalFees
    }

    fun formatDate(date: LocalDate): String {
        return dateTimeUtil.format(date, "MMM dd yyyy")
    }

    fun getNextPaymentMaxDate(): LocalDate {
        return savedStateHandle.b<LocalDate>(KEY_NEXT_PAYMENT_MAX_DATE) ?: LocalDate.now()
    }

    fun loadPlanSummary(cardId: Long) {
        if (planSummaryCache.containsKey(cardId)) {
            val currentSummary = planSummaryCache[cardId]
                ?: throw IllegalAccessError("PlanSummary should be set at this point")
            applyPlanSummary(currentSummary)
            return
        }

        val single = np.g(
            getPlanSummaryInteractor
                .deleteCard(contractId, cardId.let {
                    // A card id of -1 is sent as no card
                    if (cardId == -1L) {
                        null
                    } else {
                        cardId
                    }
                })
                .l(vp.a_2.c)
                .i(bp.a_2.a()),
            PlanStateConsumer(this, 0)
        )
        val observer = hp.e_2<PlanSummary>(
            { summary ->
                planSummaryCache[cardId] = summary
                applyPlanSummary(summary)
            },
            PlanErrorConsumer(this, 0)
        )
        single.a(observer)
        ie.b_2.o0(observer, disposables)
    }

    fun applyPlanSummary(summary: PlanSummary) {
        uiStateSource.postValue(ViewState.LoadingState)

        instalmentOptionsSource.postValue(summary.e.sortedWith(PlanDateComparator()))

        summary.let {
            val allPlans = it.a
            val minDate = it.b
            val maxDate = it.c
            val nextDate = it.c

            savedStateHandle.d(minDate, KEY_NEXT_PAYMENT_MIN_DATE)

            savedStateHandle.d(maxDate, KEY_NEXT_PAYMENT_MAX_DATE)

            nextInstalmentDateSource.setValue(nextDate)

            if (allPlans.isNotEmpty()) {

                savedStateHandle.d(allPlans, KEY_ALL_PLAN_LIST)

                val currentPlan = selectedPlanSource.value ?: allPlans.find { plan ->
                    plan.isDefault
                }?.let { plan ->
                    plan
                } ?: allPlans.first()

                val currentPlanOption = currentPlan.planOptionId

                val selectedPlan = allPlans.find { plan ->
                    plan.planOptionId == currentPlanOption
                }?.let { plan ->
                    val requireAdjust =
                        plan.payments.any { it.paymentDate == null }
                    val newPlan = if (requireAdjust) withAdjustedDates(plan) else plan
                    savedStateHandle.d(newPlan, KEY_SELECTED_PLAN)
                    newPlan
                }

                val payment = summary.d

                val defaultCardSummary =
                    payment.firstOrNull { cardSummary ->
                        cardSummary.isDefault
                    } ?: payment.firstOrNull()

                defaultCardSummary?.let { payment ->
                    selectedCardSource.postValue(payment) }

                if (selectedPlan != null && defaultCardSummary != null) {
                    progressButtonState.postValue(ProgressButton.ButtonState.ENABLED)
                }
                eventsChannel.postValue(PlanEvent.PlansLoaded)
            } else {
                uiStateSource.postValue(ViewState.ErrorNoPlanOption())
            }
        }
    }

    sealed class ViewState {
        object LoadingState : ViewState()
        object ReadyState : ViewState()
        data class Error(val error: AddressDetailsState) : ViewState()
        data class ErrorNoPlanOption(val displayError: Counters = NoPlanOptionDisplayError) : ViewState()
    }

    sealed class PlanEvent {
        object PlansLoaded : PlanEvent()
        object Reset : PlanEvent()
        data class Error(val error: AddressDetailsState) : PlanEvent()
    }

    sealed interface PaymentResult2 {
        object Completed : PaymentResult2

        data class ThreeDSecure(
            val paymentIntentId: String,
            val clientSecret: String
        ) : PaymentResult2

        data class Error(val error: AddressDetailsState) : PaymentResult2
    }

    // Orders vouchers by descending total discount
    private class PlanDateComparator : Comparator<PlanVoucher> {
        override fun compare(o1: PlanVoucher, o2: PlanVoucher): Int {
            return compareValues(o2.totalDiscount, o1.totalDiscount)
        }
    }

    companion object {

        private const val KEY_SELECTED_PLAN = "key_selected_plan"
        private const val KEY_NEXT_INSTALMENT_DATE = "key_next_instalment_date"
        private const val KEY_SELECTED_CARD = "key_selected_card"
        private const val KEY_AUTO_PAY = "key_auto_pay"
        private const val KEY_ALL_PLAN_LIST = "key_all_plan_list"
        private const val KEY_NEXT_PAYMENT_MIN_DATE = "key_next_payment_min_date"
        private const val KEY_NEXT_PAYMENT_MAX_DATE = "key_next_payment_max_date"

        private fun formatPrice(viewModel: PlanSelectionViewModel, price: BigDecimal): String {
            return NumberFormat.getCurrencyInstance(viewModel.locale).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }.format(price)
        }
    }
}
