package navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The destinations a view model emits, for its screen to perform: each once, so a screen shown again (its view made
 * anew, back from the next one) does not perform again the destination it has already performed.
 */
class LiveNavigator(initial: NavDestination?) {
    private val destinations = object : MutableLiveData<NavDestination>() {
        var version = 0
        var performed = 0

        override fun setValue(value: NavDestination?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in NavDestination>) {
            var seen = performed
            super.observe(owner) { value -> if (version > seen) { seen = version; performed = version; observer.onChanged(value) } }
        }
    }

    init {
        initial?.let { destinations.value = it }
    }

    val events: LiveData<NavDestination>
        get() = destinations

    fun navigate(destination: NavDestination) {
        destinations.value = destination
    }

    fun post(destination: NavDestination) {
        destinations.postValue(destination)
    }
}
