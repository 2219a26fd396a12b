/*
 * Keeps two paged payment lists, upcoming and past, each with its own PaymentState LiveData that
 * its data source factory is handed, presumably to update as loads finish. The two states are
 * merged into one combined state, from which the empty, loading and content flags are derived.
 * Per-list flags serve each tab, and the combined flags serve the parent screen. Login-success,
 * creation and payment events from the event bus each set refreshTrigger to true.
 */
package payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.evnoto.openpay.presentation.utils.EventLiveData
import app.di3.DisposingViewModel
import app.account2.GetUpcomingPaymentsUseCase
import app.account2.TransactionPager
import errors.AddressDetailsState as Failures
import eventbus.CreationEvent
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import eventbus.PaymentEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PaymentsViewModel(
    private val getUpcomingPayments:     GetUpcomingPaymentsUseCase,
    private val getPastPayments:   TransactionPager,
    appEventBus:          EventBus
) : DisposingViewModel() {

    /**
     * Written only by the three event-bus collectors in init.
     */
    val refreshTrigger = EventLiveData<Boolean>()

    /**
     * Starts as LoadingState, so the loading flags read true before any data source reports back.
     */
    val upcomingState = MutableLiveData<PaymentState>()
        .apply { value = PaymentState.LoadingState }

    internal val pastState = MutableLiveData<PaymentState>()
        .apply { value = PaymentState.LoadingState }

    /**
     * Pages of 10 items, a first load of 10, and the next page fetched once the list is within 10
     * items of its end.
     */
    private val config = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setPrefetchDistance(10)
        .setEnablePlaceholders(true)
        .build()

    /**
     * Must stay below config and both states, because Kotlin runs property initializers in order
     * and createPagedList reads them during construction.
     */
    internal var upcomingPagedList = createPagedList(PaymentType.UPCOMING)

    internal var pastPagedList = createPagedList(PaymentType.PAST)

    @JvmField internal val pastEmptyFlag   = pastState.map { it is PaymentState.EmptyState    }
    internal val pastLoadingFlag = pastState.map { it is PaymentState.LoadingState  }

    @JvmField internal val upcomingEmptyFlag   = upcomingState.map { it is PaymentState.EmptyState    }
    internal val upcomingLoadingFlag = upcomingState.map { it is PaymentState.LoadingState  }

    @JvmField val emptyFlag:   LiveData<Boolean>
    @JvmField val loadingFlag: LiveData<Boolean>
    @JvmField val contentFlag: LiveData<Boolean>

    val pendingActionTrigger = EventLiveData<Boolean>()

    init {
        // Combined state of both lists; the flags are derived before the sources are attached
        val state = MediatorLiveData<PaymentState>().apply { value = PaymentState.LoadingState }
        emptyFlag   = state.map { it is PaymentState.EmptyState    }
        loadingFlag = state.map { it is PaymentState.LoadingState  }
        contentFlag = state.map { it is PaymentState.ContentState  }
        state.apply {
            // Each source pairs its new value with the other list's latest value, so whichever
            // list changes, both are considered.
            addSource(pastState) {value = combineStates(it, upcomingState.value)}
            addSource(upcomingState) {value = combineStates(pastState.value, it)}
        }


            // Collected in viewModelScope, so these collectors stop when the view model is
            // cleared.
            appEventBus.events.filterIsInstance<LoginSuccessEvent>().onEach {
                Timber.d("Event bus login success after timeout")
                refreshTrigger.value = true
            }.launchIn(viewModelScope)
            appEventBus.events.filterIsInstance<CreationEvent>().onEach {
               Timber.d("Event bus creation paymentsviewmodel")
               refreshTrigger.value = true
           }.launchIn(viewModelScope)

            appEventBus.events.filterIsInstance<PaymentEvent>().onEach {
                Timber.d("Event bus payment paymentsviewmodel")
               refreshTrigger.value = true
            }.launchIn(viewModelScope)


    }

    /**
     * Picks both the use case and the state LiveData by type. It also hands the factory the shared
     * disposables.
     */
    private fun createPagedList(type: PaymentType) = LivePagedListBuilder(
        PastPaymentsDataSourceFactory(when(type) {PaymentType.UPCOMING -> getUpcomingPayments; PaymentType.PAST -> getPastPayments}, disposables, type, when(type) {PaymentType.UPCOMING -> upcomingState; PaymentType.PAST -> pastState}),
        config
    ).build()


    sealed class PaymentState {

        object LoadingState: PaymentState()

        object EmptyState: PaymentState()

        data class Error(val error: Failures): PaymentState()

        object ContentState: PaymentState()
    }

    companion object {
        /**
         * Both Loading gives Loading. Both Empty gives Empty. Content on either side gives
         * Content. Any other pair, such as Loading with Empty or an Error without Content, gives
         * null, which makes all three combined flags false.
         */
        private fun combineStates(stateA: PaymentState?, stateB: PaymentState?): PaymentState? {
            return if(stateA == PaymentState.LoadingState && stateB == PaymentState.LoadingState) PaymentState.LoadingState
            else if(stateA == PaymentState.EmptyState && stateB == PaymentState.EmptyState) PaymentState.EmptyState
            else if(stateA == PaymentState.ContentState || stateB == PaymentState.ContentState) PaymentState.ContentState
            else null
        }
    }
}
