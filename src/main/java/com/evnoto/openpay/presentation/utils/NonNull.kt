package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes the live data for [owner]'s lifecycle, passing on only the values that are not null. */
fun <T> LiveData<T>.nonNull(owner: LifecycleOwner, observer: Observer<T>) = observe(owner) { if (it != null) observer.onChanged(it) }
