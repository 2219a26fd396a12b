/*
 * Holds a text field's input, touched state and error resource as LiveData and checks the input
 * with a supplied predicate. Text reaches input through a watcher such as ValidatingTextWatcher.
 * Marking the field touched drives error, which holds errorRes while touched and 0 otherwise.
 */
package com.evnoto.openpay.presentation.utils

import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

open class FieldValidator(@StringRes errorRes: Int, @JvmField val validator: (input: String?) -> Boolean) {
    /**
     * Uses the shared flag to record whether the field gained focus while empty, and runs the
     * validator when focus leaves.
     */
    class FocusListener(private val isInitiallyEmpty: Ref.BooleanRef, private val validator: (String) -> Boolean, private val textField: EditText) :
        View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            when {
                !hasFocus -> {
                    // Leaving focus clears the flag before validating, so ClearErrorValidator
                    // stops clearing errors until focus returns to an empty field.
                    isInitiallyEmpty.element = false
                    validator(textField.text.toString())
                }
                textField.text.isEmpty() -> isInitiallyEmpty.element = true
                else -> isInitiallyEmpty.element = false
            }
        }
    }

    @JvmField val input = MutableLiveData<String>()
    @JvmField val touched = MutableLiveData<Boolean>()
    @JvmField val error = MediatorLiveData<Int>()

    init {
        // A true value gives errorRes, and false or null gives 0, which PlaceholderErrorObserver
        // treats as no error.
        error.addSource(touched) { error.value = if (it == true) errorRes else 0 }
    }

    /**
     * Evaluated again on every read from the current input, and input is null until something sets
     * it, so the validator must accept null.
     */
    val isValid: Boolean get() = validator(input.value)

    // Marks the input as touched so that the error is visible
    // returns the validity of the input
    fun validateAndShowError(): Boolean {
        val isValid = isValid
        if (!isValid) touched.value = true
        return isValid
    }

    /**
     * errorMessage is set after touched so that it overwrites the errorRes that touched pushes
     * into error, but a later change to touched puts errorRes back.
     */
    fun validateWith(validator: (input: String?) -> Boolean, @StringRes errorMessage: Int?): Boolean {
        val isValid = validator(input.value)
        if (!isValid) {
            touched.value = true
            if (errorMessage != null) {
                error.value = errorMessage
            }
        }
        return isValid
    }
}
