package app.di3

import androidx.lifecycle.ViewModel
import app.rx.DisposableHolder
import io.reactivex.disposables.Disposable

/**
 * A [ViewModel] that disposes its [disposables] when it is cleared.
 */
open class DisposingViewModel : ViewModel() {

    val disposables = DisposableHolder()

    /** Keeps the subscription until the view model is cleared. */
    fun Disposable.disposeOnCleared() {
        disposables.add(this)
    }

    /** The name app.presentation.profile's view models call it by. */
    fun Disposable.track() = disposeOnCleared()

    override fun onCleared() {
        disposables.dispose()
    }

}
