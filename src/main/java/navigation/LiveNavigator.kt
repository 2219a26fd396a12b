package navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The destinations a view model emits, for its screen to perform. */
class LiveNavigator(initial: NavDestination?) {
    private val destinations = if (initial == null) MutableLiveData<NavDestination>() else MutableLiveData(initial)

    val events: LiveData<NavDestination>
        get() = destinations

    fun navigate(destination: NavDestination) {
        destinations.value = destination
    }

    fun post(destination: NavDestination) {
        destinations.postValue(destination)
    }
}
