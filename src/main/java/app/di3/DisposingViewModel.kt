package app.di3

import androidx.lifecycle.ViewModel
import app.rx.DisposableHolder

/**
 * A [ViewModel] that disposes its [disposables] when it is cleared.
 */
open class DisposingViewModel : ViewModel() {

    val disposables = DisposableHolder()

    override fun onCleared() {
        disposables.dispose()
    }

}
