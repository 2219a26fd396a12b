/*
 * Drives plan selection for one contract. loadPlanSummary fetches a PlanSummary per card, or
 * reuses a cached one, and applyPlanSummary spreads it into LiveData and SavedStateHandle entries
 * for plans, vouchers, dates and cards. Plan, card, auto-pay and next instalment date are kept in
 * SavedStateHandle, and mediators combine them into card state and button state. Submitting takes
 * two steps: the first submitPlan call fetches the plan contract and pushes PlanQuoteFragment,
 * then acceptPlanContract marks that plan read and calls submitPlan again, which sends
 * SubmitPlanRequest. Rx results are observed on the main thread and their subscriptions are added
 * to disposables.
 */
package app.home.plan

import account.state.UserAccountStateSource
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import errors.AddressDetailsState
import errors.Failures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.account.CardDeleter
import app.account.ConsentAction
import app.account.OrdersFetcher
import app.account.PlanSubmitter
import app.account.PlansMarker
import app.account3.CardSummary
import app.account3.PlanSummary
import app.account3.SubmitPlanResult
import account.ThreeDSecureDetails
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import app.payment.Payment
import app.payment.PlanOption
import app.payment.PlanVoucher
import app.payment2.PaymentInterval
import app.plans.PendingSolroNix
import eventbus.CreationEvent
import plancreation.PlanNavAction
import com.evnoto.openpay.data.clientapi.v2.plans.model.SubmitPlanRequest
import com.evnoto.openpay.presentation.newplansummary.quote.PlanQuoteFragment
import com.evnoto.openpay.presentation.utils.EventLiveData
import com.evnoto.openpay.presentation.widget.ProgressButton
import datetime.DateTimeUtil
import eventbus.EventBus
import navigation.LiveNavigator
import navigation.NavController
import navigation.NavDestination
import common.LifecycleExtensions
import errors.Error as Counters
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PlanSelectionViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val contractId: Long,
    // the retailer's name (NewPlanSummaryActivity's arg_retailer_name)
    @JvmField val currencyCode: String,
    @JvmField val upfrontAmount: BigDecimal,
    private val userStateStore: UserAccountStateSource,
    private val getPlanContractInteractor: PlansMarker,
    private val getPlanSummaryInteractor: CardDeleter,
    private val getPlanOptionsInteractor: OrdersFetcher,
    private val acceptConsentInteractor: ConsentAction,
    private val submitPlanInteractor: PlanSubmitter,
    private val regionAuthority: RegionAuthority,
    @JvmField val dateTimeUtil: DateTimeUtil,
    @JvmField val appEventBus: EventBus,
) : DisposingViewModel() {

    /**
     * Holds the destination that openPlanContract uses to push PlanQuoteFragment.
     */
    @JvmField val navigator = LiveNavigator(null)

    /**
     * When true, fetchPlanContract sends the selected voucher's customerVoucherID, or 0 if no
     * voucher is selected; when false it sends null.
     */
    @JvmField var submitting: Boolean = false

    // the plan option whose contract the customer read and agreed to (PlanQuoteFragment): the plan is made only then
    @JvmField var contractReadFor: Long? = null

    /**
     * Used only by formatPrice. Locale has no AU constant, so that locale is built from language
     * and region tags.
     */
    private val locale = when (regionAuthority.getRegion()) {
        Region.AU -> Locale.Builder().setLanguage("en").setRegion("AU").build()
        Region.UK -> Locale.UK
        Region.US -> Locale.US
    }

    /**
     * Set to ENABLED when a card emits, when a summary yields both a plan and a card, and when the
     * contract or submit request finishes with either outcome.
     */
    @JvmField val progressButtonState = MediatorLiveData<ProgressButton.ButtonState>()
    val progressButtonStateLive: MediatorLiveData<ProgressButton.ButtonState> = progressButtonState

    /**
     * Backed by SavedStateHandle, so savedStateHandle.set(KEY_SELECTED_PLAN, ...) updates this
     * LiveData and the value is restored with the saved state.
     */
    @JvmField val selectedPlanSource = savedStateHandle.getLiveData<PlanOption>(KEY_SELECTED_PLAN)
    val selectedPlan: MutableLiveData<PlanOption> = selectedPlanSource

    /**
     * MediatorLiveData watches its sources only while it has an active observer, so date changes
     * call fetchPlanContract only while something observes this mediator.
     */
    @JvmField val selectedPlanMediator = MediatorLiveData<PlanOption>()

    @JvmField var selectedOption: PlanVoucher? = null

    /**
     * Set from the summary's c in applyPlanSummary; fetchPlanContract and submitPlan throw
     * IllegalArgumentException while it is null.
     */
    @JvmField val nextInstalmentDateSource = savedStateHandle.getLiveData<LocalDate>(KEY_NEXT_INSTALMENT_DATE)
    val nextInstalmentDate: MutableLiveData<LocalDate> = nextInstalmentDateSource

    /**
     * Emits only once both the card and the auto-pay flag are non-null.
     */
    @JvmField val cardMediator = MediatorLiveData<PaymentCardState>()

    @JvmField val selectedCardSource = savedStateHandle.getLiveData<CardSummary>(KEY_SELECTED_CARD)

    /**
     * Reads true when nothing is saved under KEY_AUTO_PAY; submitPlan and openPlanContract also
     * fall back to true.
     */
    @JvmField val autoPaySource = savedStateHandle.getLiveData(KEY_AUTO_PAY, true)

    /**
     * Starts in LoadingState; applyPlanSummary posts LoadingState again, and ErrorNoPlanOption
     * when the summary has no plans.
     */
    @JvmField val uiStateSource = MutableLiveData<ViewState>().apply { value = ViewState.LoadingState }
    val uiState: MutableLiveData<ViewState> = uiStateSource

    @JvmField val instalmentOptionsSource = MutableLiveData<List<PlanVoucher>>()
    val instalmentOptions: MutableLiveData<List<PlanVoucher>> = instalmentOptionsSource

    @JvmField val eventsChannel = EventLiveData<PlanEvent>()
    val events = eventsChannel

    val resultChannel = EventLiveData<Any?>()

    /**
     * Keyed by the card id passed to loadPlanSummary, -1 included, so a repeat load for the same
     * card sends no request.
     */
    private val planSummaryCache = mutableMapOf<Long, PlanSummary>()

    @JvmField val paymentResultSource = MutableLiveData<PaymentResult2>()
    val paymentResult: MutableLiveData<PaymentResult2> = paymentResultSource

    init {
        // a first-instalment date picked fetches the plan options for it
        selectedPlanMediator.addSource(nextInstalmentDate) { date ->
            fetchPlanContract()
        }

        // Each source reads the other's current value, so a change to either re-emits the pair
        // with the latest of both. For example, card X with auto-pay true gives (X, true), and
        // turning auto-pay off then gives (X, false).
        cardMediator.addSource(selectedCardSource) { card ->
            val autoPay = autoPaySource.value
            if (card != null && autoPay != null) {
                cardMediator.value = PaymentCardState(card, autoPay)
            }
        }
        cardMediator.addSource(autoPaySource) { autoPay ->
            val card = selectedCardSource.value
            if (card != null && autoPay != null) {
                cardMediator.value = PaymentCardState(card, autoPay)
            }
        }
        // Any card emission, null included, enables the button; postValue delivers it later on the
        // main thread.
        progressButtonStateLive.addSource(selectedCardSource) {
            progressButtonStateLive.postValue(ProgressButton.ButtonState.ENABLED)
        }
    }

    fun fetchPlanContract() {
        val dateFrom = requireNotNull(nextInstalmentDateSource.value) {
            "Next instalment date can not be null"
        }

        // the voucher in effect, as the summary's retry gives it (PlanDateClickListener): none picked yet, the server's best
        val voucherId = if (submitting) selectedOption?.customerVoucherID ?: 0L else null
        // The request runs on the io scheduler and its result is delivered on the main thread.
        getPlanOptionsInteractor.fetchOrders(contractId, dateFrom, voucherId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(PlanErrorConsumer(this, 1)::accept)
            .subscribe(PlanStateConsumer(this, 2)::accept, PlanLoadingConsumer(this, 2)::accept)
            .let { disposables.add(it) }
    }

    /**
     * The pair that cardMediator emits.
     */
    data class PaymentCardState(
        @JvmField val cardSummary: CardSummary,
        @JvmField val autoPay: Boolean,
    )

    /**
     * Dates are filled in only for payments whose paymentDate is null. Dated payments pass through
     * unchanged, and the returned option gets a new ArrayList.
     */
    fun withAdjustedDates(planOption: PlanOption): PlanOption {
        val instalmentInterval = PaymentInterval.fromPlanInterval(planOption.intervalType)
        val adjustedPayments = planOption
            .payments
            .mapIndexed { index, payment ->

                // Payments that already have a date are kept as they are.
                if (payment.paymentDate != null) payment else {

                    // The base date is the earlier of the saved max date and the interval's
                    // minimum first-payment date. A max 20 days out with a minimum 3 days out
                    // gives 3 days out; a max 2 days out gives 2 days out. It is recomputed for
                    // every undated payment.
                    val adjustedPaymentDate = getNextPaymentMaxDate()
                        .let { paymentMaxDate ->
                            instalmentInterval.calculateFirstPaymentMinDate(0)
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
                        // A dated first payment does not shift this base, so later undated
                        // payments still count from it.
                        Payment.withPaymentDate(payment, adjustedPaymentDate)
                    }

                    // The remaining payment dates will be adjusted to the selected interval
                    else {
                        // The lambda parameter adjustedPaymentDate below is this Calendar, set to
                        // the base date's local midnight, and it shadows the LocalDate of the same
                        // name. calculatePaymentDate receives it with the payment index.
                        Calendar.getInstance().apply {
                            time = Date.from(
                                adjustedPaymentDate.atStartOfDay(
                                    ZoneId.systemDefault()
                                ).toInstant()
                            )

                        }.let { adjustedPaymentDate ->
                            instalmentInterval.calculatePaymentDate(
                                adjustedPaymentDate,
                                index
                            )
                        }.toInstant()
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate()
                            .let { Payment.withPaymentDate(payment, it) }
                    }
                }
            }
        return PlanOption.withPayments(planOption, ArrayList(adjustedPayments))
    }

    /**
     * Does nothing unless both a plan and a card are selected. While contractReadFor differs from
     * the plan's id, only the contract is opened. Choosing another plan makes the ids differ
     * again, so that plan's contract is shown before anything is sent.
     */
    fun submitPlan() {
        val selectedPlan = selectedPlanSource.value
        val selectedCard = selectedCardSource.value
        if (selectedPlan != null && selectedCard != null) {
            if (contractReadFor != selectedPlan.planOptionId) {
                openPlanContract(selectedPlan, selectedCard)
                return
            }
            val nextPaymentDate = requireNotNull(nextInstalmentDateSource.value) {
                "Next instalment date can not be null"
            }
            // firstPaymentDate is local midnight with a literal Z appended (for example
            // T00:00:00.000Z), with no conversion to UTC. Amounts are sent as Double.
            SubmitPlanRequest(
                customerCardId = selectedCard.id,
                planPeriodId = selectedPlan.planOptionId,
                customerVoucherId = selectedOption?.customerVoucherID,
                purchasePrice = upfrontAmount.toDouble(),
                deposit = selectedPlan.deposit.amount.toDouble(),
                fees = selectedPlan.deposit.totalFees.toDouble(),
                firstPaymentDate = nextPaymentDate.atStartOfDay().format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                ),
                autoPay = autoPaySource.value ?: true,
                mobileUid = null,
                paymentIntentId = null,
            ).let { request ->
                submitPlanInteractor.submitPlan(contractId, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(PlanLoadingConsumer(this, 0)::accept)
                    .doFinally { progressButtonState.value = ProgressButton.ButtonState.ENABLED }
                    .subscribe(PlanStateConsumer(this, 1)::accept, PlanLoadingConsumer(this, 1)::accept)
                    .let { disposables.add(it) }
            }
        }
    }

    // the contract the server gives the plan option, shown (with the payment due today) before the plan is made
    private fun openPlanContract(plan: PlanOption, card: CardSummary) {
        // The button is re-enabled in doFinally after either outcome.
        getPlanContractInteractor.getPlanContract(contractId, plan.planOptionId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(PlanLoadingConsumer(this, 0)::accept)
            .doFinally { progressButtonState.value = ProgressButton.ButtonState.ENABLED }
            .subscribe({ pdfUrl ->
                val payment = PendingSolroNix(contractId, null, null, null, getPlanTotal(plan), card, autoPaySource.value ?: true)
                // The pending payment carries the contract id, the plan total, the card and the
                // auto-pay flag, and it is passed with the contract's PDF URL.
                navigator.navigate(object : NavDestination {
                    override fun perform(navController: NavController) = navController.push(PlanQuoteFragment().apply {
                        arguments = bundleOf("arg_pdf_url" to pdfUrl, "arg_pending_plan_payment" to payment)
                    })
                })
            }, PlanLoadingConsumer(this, 1)::accept)
            .let { disposables.add(it) }
    }

    /** The contract agreed to and the payment due today confirmed on its sheet: the plan is made. */
    fun acceptPlanContract() {
        // With no selected plan this returns before the assignment, so contractReadFor keeps its
        // old value and nothing is submitted.
        contractReadFor = selectedPlanSource.value?.planOptionId ?: return
        submitPlan()
    }

    /**
     * The list saved by applyPlanSummary, or an empty list before any summary with plans.
     */
    val allPlans: List<PlanOption>
        get() = savedStateHandle.get<List<PlanOption>>(KEY_ALL_PLAN_LIST) ?: mutableListOf()

    fun formatPrice(price: BigDecimal): String = formatPrice(this, price)

    fun getPlanTotal(plan: PlanOption): BigDecimal {
        // For example, a deposit amount of 50.00 and total fees of 2.50 give 52.50.
        return plan.deposit.amount + plan.deposit.totalFees
    }

    fun formatDate(date: LocalDate): String {
        return dateTimeUtil.format(date, "MMM dd yyyy")
    }

    fun getNextPaymentMaxDate(): LocalDate {
        // Falls back to today until applyPlanSummary saves a max date.
        return savedStateHandle.get<LocalDate>(KEY_NEXT_PAYMENT_MAX_DATE) ?: LocalDate.now()
    }

    fun loadPlanSummary(cardId: Long) {
        // A cached summary is applied at once, with no request.
        if (planSummaryCache.containsKey(cardId)) {
            val currentSummary = planSummaryCache[cardId]
                ?: throw IllegalAccessError("PlanSummary should be set at this point")
            applyPlanSummary(currentSummary)
            return
        }

        getPlanSummaryInteractor
            .deleteCard(contractId, cardId.let {
                // A card id of -1 is sent as no card
                if (cardId == -1L) {
                    null
                } else {
                    cardId
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(PlanStateConsumer(this, 0)::accept)
            .subscribe({ summary ->
                planSummaryCache[cardId] = summary
                // Only successful summaries are cached, so a failed load is requested again on the
                // next call.
                applyPlanSummary(summary)
            }, PlanErrorConsumer(this, 0)::accept)
            .let { disposables.add(it) }
    }

    fun applyPlanSummary(summary: PlanSummary) {
        // Posted values here arrive later on the main thread. savedStateHandle.set and setValue
        // below notify their observers immediately and must run on the main thread.
        uiStateSource.postValue(ViewState.LoadingState)

        // Highest totalDiscount first.
        instalmentOptionsSource.postValue(summary.e.sortedWith(PlanDateComparator()))

        summary.let {
            val allPlans = it.a
            val minDate = it.b
            val maxDate = it.c
            // Both the max date and the next instalment date come from c; b is saved only as the
            // min date.
            val nextDate = it.c

            savedStateHandle.set(KEY_NEXT_PAYMENT_MIN_DATE, minDate)

            // Saved before withAdjustedDates runs below, because that method reads it through
            // getNextPaymentMaxDate.
            savedStateHandle.set(KEY_NEXT_PAYMENT_MAX_DATE, maxDate)

            // Notifies selectedPlanMediator's source at once, which calls fetchPlanContract if the
            // mediator is observed.
            nextInstalmentDateSource.setValue(nextDate)

            if (allPlans.isNotEmpty()) {

                savedStateHandle.set(KEY_ALL_PLAN_LIST, ArrayList(allPlans))

                // Keeps the current selection, otherwise the default plan, otherwise the first.
                // With no selection and plans A and B, where B is the default, B is used.
                val currentPlan = selectedPlanSource.value ?: allPlans.find { plan ->
                    plan.isDefault
                }?.let { plan ->
                    plan
                } ?: allPlans.first()

                val currentPlanOption = currentPlan.planOptionId

                // The choice is looked up again by planOptionId. If the earlier selection's id is
                // missing from the new list, selectedPlan is null, the saved selection stays as it
                // was, and the button is not enabled here.
                val selectedPlan = allPlans.find { plan ->
                    plan.planOptionId == currentPlanOption
                }?.let { plan ->
                    val requireAdjust =
                        plan.payments.any { it.paymentDate == null }
                    val newPlan = if (requireAdjust) withAdjustedDates(plan) else plan
                    // This also sets selectedPlanSource, which is backed by the same key.
                    savedStateHandle.set(KEY_SELECTED_PLAN, newPlan)
                    newPlan
                }

                val payment = summary.d

                // The default card, otherwise the first card; if there are no cards, nothing is
                // posted.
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
                // The dates are already saved, but no plan list, selection, card or PlansLoaded
                // event follows.
                uiStateSource.postValue(ViewState.ErrorNoPlanOption())
            }
        }
    }

    /**
     * ErrorNoPlanOption defaults its error to LifecycleExtensions.defaultError.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        object ReadyState : ViewState()
        data class Error(val error: AddressDetailsState) : ViewState()
        data class ErrorNoPlanOption(val displayError: Counters = LifecycleExtensions.defaultError) : ViewState()
    }

    sealed class PlanEvent {
        object PlansLoaded : PlanEvent()
        object Reset : PlanEvent()
        data class Error(val error: AddressDetailsState) : PlanEvent()
    }

    /**
     * NavigationObserver casts observed values to this type.
     */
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
            // The arguments are swapped so the order is descending: discounts of 5 and 10 put 10
            // first.
            return compareValues(o2.totalDiscount, o1.totalDiscount)
        }
    }

    companion object {

        /**
         * These are SavedStateHandle keys. Changing a string means values saved under the old key
         * are not found on restore.
         */
        private const val KEY_SELECTED_PLAN = "key_selected_plan"
        private const val KEY_NEXT_INSTALMENT_DATE = "key_next_instalment_date"
        private const val KEY_SELECTED_CARD = "key_selected_card"
        private const val KEY_AUTO_PAY = "key_auto_pay"
        private const val KEY_ALL_PLAN_LIST = "key_all_plan_list"
        private const val KEY_NEXT_PAYMENT_MIN_DATE = "key_next_payment_min_date"
        private const val KEY_NEXT_PAYMENT_MAX_DATE = "key_next_payment_max_date"

        @JvmStatic
        fun formatPrice(viewModel: PlanSelectionViewModel, price: BigDecimal): String {
            // A new formatter per call, using the region locale and exactly two decimals: 12.5
            // gives $12.50 in Locale.US and £12.50 in Locale.UK. The currency follows the locale,
            // not currencyCode.
            return NumberFormat.getCurrencyInstance(viewModel.locale).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }.format(price)
        }
    }
}
