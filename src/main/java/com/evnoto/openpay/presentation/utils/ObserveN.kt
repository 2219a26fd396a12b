package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes this LiveData for [owner], passing each value that is set (not null) as a [T]. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<*>.observeN(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner, Observer { value -> if (value != null) onValue(value as T) })
}
