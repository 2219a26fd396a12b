package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes this LiveData for [owner], passing only the values that are set (not null). */
fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner, Observer { value -> if (value != null) onValue(value) })
}
