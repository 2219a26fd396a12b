package livedata

import androidx.lifecycle.LiveData

/** The view model's state as the live data a screen observes (the view model already holds it as live data). */
fun <T> LiveData<T>.toLiveData(): LiveData<T> = this
