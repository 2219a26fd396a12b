/*
 * Clears the EditText's error on each text change, but only while the shared flag is true.
 */
package com.evnoto.openpay.presentation.utils

import android.widget.EditText
import kotlin.jvm.internal.Ref

class ClearErrorValidator(private val flag: Ref.BooleanRef, private val editText: EditText) : (String) -> Unit {
    override fun invoke(it: String) {
        if (flag.element) {
            editText.error = null
        }
    }
}
