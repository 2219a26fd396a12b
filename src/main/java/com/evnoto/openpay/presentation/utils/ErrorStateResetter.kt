/*
 * Sets the shared error state to false on each text change, but only while the shared flag is
 * true, and it must run on the main thread.
 */
package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class ErrorStateResetter(private val flag: Ref.BooleanRef, private val errorState: MutableLiveData<Boolean>) : (String) -> Unit {
    override fun invoke(it: String) {
        if (flag.element) {
            errorState.value = false
        }
    }
}
