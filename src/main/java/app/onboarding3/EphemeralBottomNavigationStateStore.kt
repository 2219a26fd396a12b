package app.onboarding3

import androidx.lifecycle.LiveData
import com.evnoto.openpay.presentation.utils.EventLiveData

/** The tab the main screen is to show when it comes back (set by a flow that ends there, e.g. a plan created); shown once. */
class EphemeralBottomNavigationStateStore {

    private val pending = EventLiveData<Tab>()

    val selectedTab: LiveData<Tab>
        get() = pending

    fun set(tab: Tab) {
        pending.setValue(tab)
    }

    fun emit(tab: Tab) = set(tab)
}
