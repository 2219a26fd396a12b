package app.di3

import androidx.lifecycle.ViewModel
import app.rx.DisposableHolder
import io.reactivex.disposables.Disposable

/**
 * A [ViewModel] that disposes its [disposables] when it is cleared.
 */
open class DisposingViewModel : ViewModel() {

    val disposables = DisposableHolder()

    /** Disposed with the view model. */
    fun Disposable.track() {
        disposables.add(this)
    }

    override fun onCleared() {
        disposables.dispose()
    }

}
