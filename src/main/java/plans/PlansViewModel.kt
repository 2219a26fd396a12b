package plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.account2.GetPlansUseCase
import app.di3.DisposingViewModel
import app.lodging.Plan
import app.lodging.PlanListResponse
import app.payment2.PlanStatus
import errors.AddressDetailsState
import errors.Failures
import eventbus.CreationEvent
import eventbus.EventBus
import eventbus.PaymentEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Plans tab: the customer's plans, paged, split into active and completed ones; each list's state (the plans loaded,
 * loading, an error) and the state of its last page load.
 */
class PlansViewModel(private val getPlans: GetPlansUseCase, appEventBus: EventBus) : DisposingViewModel() {

    enum class PlansUiState { FETCHING, FETCHING_SUCCESS, FETCHING_ERROR }

    enum class StatusColor { GREEN, AMBER, RED }

    data class PlanStatusColor(val color: StatusColor)

    /** A list's plans loaded so far, whether its first page is loading, and the error of its last load. */
    data class PlansState(val data: List<Plan>?, val isLoading: Boolean, val error: AddressDetailsState? = null)

    val refreshState = MutableLiveData<PlansUiState>()
    val hasPrice = MutableLiveData<Boolean>()
    val planStatus = MutableLiveData<PlanStatusColor>()

    val activeLoadingState = MutableLiveData<PlansUiState>()
    val completedLoadingState = MutableLiveData<PlansUiState>()
    val activePlansState = MutableLiveData(PlansState(null, true))
    val completedPlansState = MutableLiveData(PlansState(null, true))
    @JvmField val activeEmptyState: LiveData<Boolean> = MutableLiveData(false)
    @JvmField val completedEmptyState: LiveData<Boolean> = MutableLiveData(false)

    private val config = PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build()

    val activePlansPagedList: LiveData<PagedList<Plan>> =
        LivePagedListBuilder(PlanDataSourceFactory(plansOf(true, activePlansState), disposables, activeLoadingState), config).build()
    val completedPlansPagedList: LiveData<PagedList<Plan>> =
        LivePagedListBuilder(PlanDataSourceFactory(plansOf(false, completedPlansState), disposables, completedLoadingState), config).build()

    /** The plans of each page that are active (or not), gathered into [state]: the first page starts the list again. */
    private fun plansOf(active: Boolean, state: MutableLiveData<PlansState>) = object : GetPlansUseCase {
        override fun loadPage(size: Int, number: Int) = getPlans.loadPage(size, number)
            .doOnSuccess { response ->
                val plans = response.plans.orEmpty().filter { (PlanStatus.fromPlanStatusId(it.planStatusId) == PlanStatus.ACTIVE) == active }
                val before = if (number == 1) emptyList() else state.value?.data.orEmpty()
                state.postValue(PlansState(before + plans, false))
                response.plans = plans
            }
            .doOnError { state.postValue(PlansState(state.value?.data, false, Failures.fromThrowable(it))) }
    }

    init {
        // a plan made or a payment made elsewhere (as the Payments tab's model hears them): both lists load again
        appEventBus.events.filter { it is CreationEvent || it is PaymentEvent }.onEach { loadPlansStateItems() }.launchIn(viewModelScope)
    }

    /** Loads both lists again from their first page. */
    fun loadPlansStateItems() {
        activePlansState.value = PlansState(null, true)
        completedPlansState.value = PlansState(null, true)
        activePlansPagedList.value?.dataSource?.invalidate()
        completedPlansPagedList.value?.dataSource?.invalidate()
    }

    fun emitRefresh() = loadPlansStateItems()
}
