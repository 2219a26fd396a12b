package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.evnoto.openpay.R

internal class AutoCompleteTextViewWithoutReplace(context: Context, attrs: AttributeSet?):
    AppCompatAutoCompleteTextView(context, attrs, R.attr.autoCompleteTextViewStyle) {

    override fun replaceText(text: CharSequence) {
        // super#replaceText(text) is not called, so selecting a suggestion leaves the input text unchanged
    }
}
