/*
 * Binding helpers for text views: card labels, formatted amounts, optional string resources and
 * focus-driven validation on edit texts. attachValidation wires FieldValidator.FocusListener and
 * ClearErrorValidator to one shared flag.
 */
package com.evnoto.openpay.presentation.utils

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import app.payment2.CardType as CreditCardType
import com.evnoto.openpay.R
import kotlin.jvm.internal.Ref
import app.listeners.setOnTextChangedListener as onTextChanged

object ViewExtensions {

    @JvmStatic
    fun TextView.setCardLabel(cardType: Int?, cardLastFour: String?) {
        // If either value is null, the text stays as it is.
        if (cardType != null && cardLastFour != null) {
            val brandName = context.getString(CreditCardType.fromApiValue(cardType).displayNameRes)
            // A cardType of -1 shows the select-a-card prompt, although brandName has already been
            // looked up.
            text = if (cardType == -1) context.getString(R.string.select_a_card)
            else context.getString(R.string.card_last_4_numbers, brandName, cardLastFour)
        }
    }

    @JvmStatic
    fun formattedAmount(view: TextView, amount: Double?, formattedText: String) {
        // A null amount is formatted as 0.0, and formattedText needs a specifier that accepts a
        // Double, such as %.2f.
        view.text = String.format(formattedText, amount ?: 0.0)
    }

    @JvmStatic
    fun TextView.setTextRes(@StringRes strRes: Int) {
        // Resource ids of 0 or below clear the text instead of loading a string.
        text = if (strRes > 0) context.getString(strRes) else null
    }

    @JvmStatic
    fun EditText.attachValidation(showError: Boolean, validator: (input: String) -> Boolean) {
        // The flag starts true, so edits clear the error until the field first loses focus.
        val isInitiallyEmpty = Ref.BooleanRef().apply { element = true }
        onFocusChangeListener = FieldValidator.FocusListener(isInitiallyEmpty, validator, this)
        onTextChanged(ClearErrorValidator(isInitiallyEmpty, this))
        // A single space marks the field in error with a blank message.
        error = if (showError) " " else null
    }
}
