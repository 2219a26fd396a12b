/*
 * Copies the text after each edit into the FieldValidator's input LiveData, mapping null to an
 * empty string. The before-change and on-change callbacks are ignored.
 */
package com.evnoto.openpay.presentation.utils

import android.text.Editable
import android.text.TextWatcher

class ValidatingTextWatcher(val validator: FieldValidator) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        validator.input.value = s?.toString() ?: ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
