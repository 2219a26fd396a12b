/*
 * Sets the layout's error from an Int string resource id and clears the error when the value is 0,
 * as FieldValidator.error emits.
 */
package com.evnoto.openpay.presentation.utils

import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout

class PlaceholderErrorObserver<T>(
    private val layout: TextInputLayout
) : Observer<T> {
    override fun onChanged(t: T) {
        layout.error = (t as Int).takeIf { it != 0 }?.let {
            layout.context.getString(it)
        }
    }
}
