package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the live data for [owner]'s lifecycle with a plain lambda. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, onChanged: (T) -> Unit) = observe(owner) { onChanged(it) }
