package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Takes [observer] off [liveData] when this screen's view is destroyed. */
fun <T> Fragment.registerObserver(liveData: LiveData<T>, observer: Observer<T>) {
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) liveData.removeObserver(observer)
    })
}
