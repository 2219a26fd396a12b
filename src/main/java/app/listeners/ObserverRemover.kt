/*
 * A callback that detaches one observer from a LiveData when invoked, so it can serve as a cleanup
 * action.
 */
package app.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverRemover<T>(
    private val data: LiveData<T>,
    private val observer: Observer<T>
) : () -> Unit {
    override fun invoke() {
        data.removeObserver(observer)
    }
}
