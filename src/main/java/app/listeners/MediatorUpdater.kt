/*
 * Recomputes a mediator LiveData from the current values of two sources through a combiner, for
 * use as the callback when either source changes.
 */
package app.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData as i0_2
import androidx.lifecycle.MutableLiveData as j0_2

class MediatorUpdater<T1, T2, R>(
    private val sourceA: j0_2<T1>,
    private val sourceB: LiveData<T2>,
    private val target: i0_2<Any>,
    private val combiner: CombineFunction<T1, T2, R>
) : () -> Unit {
    override fun invoke() {
        val a = sourceA.value
        val b = sourceB.value
        // A source that has not been set yet passes null to the combiner.
        target.value = combiner.apply(a, b)
    }
}
