package app.lock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.RestartAppNavigator
import app.analytics.sync.AccountTracker
import app.callbacks.LogoutErrorHandler
import app.config2.FeatureAuthority
import app.di3.DisposingViewModel
import eventbus.EventBus
import eventbus.LoginSuccessEvent
import app.handlers.LogoutHandler
import app.nav.LiveNavigator
import app.ui.UiEvent
import account.state.UserAccountStateSource
import com.evnoto.openpay.presentation.utils.EventLiveData
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LockViewModel(
    val logoutInteractor: RestartAppNavigator,
    val userAssociator: AccountTracker,
    val userStateStore: UserAccountStateSource,
    val featureAuthority: FeatureAuthority,
    val eventBus: EventBus
) : DisposingViewModel() {

    val subscriptions = LiveNavigator(null)

    val events = EventLiveData<UiEvent>()

    val isLoading = MutableLiveData<Boolean>(false)

    init {
        // Runs subscribeLogout for every login event posted on the bus
        eventBus.events
            .filterIsInstance<LoginSuccessEvent>()
            .onEach { subscribeLogout() }
            .launchIn(viewModelScope)
    }

    fun subscribeLogout() {
        val userState = userStateStore.observeUserAccountState().i(bp.a_2.a())
        val withStateHandler = np.g(userState, UserStateHandler(this, 0))
        val withLogoutHandler = np.d_2(withStateHandler, LogoutHandler(this, 2))
        val observer = hp.e_2(LogoutErrorHandler(15, this), UserStateHandler(this, 1))
        withLogoutHandler.a(observer)
        ie.b_2.o0(observer, disposables)
    }
}
