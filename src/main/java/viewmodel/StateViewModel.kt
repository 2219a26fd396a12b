package viewmodel

import androidx.lifecycle.MutableLiveData
import app.di3.DisposingViewModel
import navigation.LiveNavigator
import viewbinder.ViewBinder

abstract class StateViewModel<S>(
    val liveNavigator: LiveNavigator = LiveNavigator(null)
) : DisposingViewModel() {
    val state = MutableLiveData<Pair<S, ViewBinder<out S>>>()

    fun setState(state: S, binder: ViewBinder<out S>) {
        this.state.value = state to binder
    }

    /** As [setState], from any thread: the state shows once the main thread runs. */
    fun postState(state: S, binder: ViewBinder<out S>) {
        this.state.postValue(state to binder)
    }
}
