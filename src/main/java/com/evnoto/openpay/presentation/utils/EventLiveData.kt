/*
 * A MutableLiveData that delivers each set value at most once. setValue raises a pending flag, and
 * the wrapping observer clears that flag atomically before it forwards the value.
 */
package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Forwards a value only once after it has been set
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because that call dispatches to the
        // wrapped observers at once, and with several observers only the first one dispatched gets
        // the value.
        pending.set(true)
        super.setValue(value)
    }
}
