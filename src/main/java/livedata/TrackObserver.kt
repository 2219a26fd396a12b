package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Marks [observer] as observing this [LiveData] for the screen; the release build keeps no record of it. */
fun <T> LiveData<T>.trackObserver(observer: Observer<in T>) {
}
