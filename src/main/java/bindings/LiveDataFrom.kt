package bindings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** A view of [source] that passes on a value only when it differs from the last one. */
fun <T> liveDataFrom(source: LiveData<T>): LiveData<T> = Transformations.distinctUntilChanged(source)
