package com.evnoto.openpay.presentation.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.text.buildSpannedString
import app.textlinks.LinkTouchHandler

/** Sets the text [build] makes, whose link spans respond to taps. */
fun TextView.setClickableText(build: SpannableStringBuilder.() -> Unit) {
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkTouchHandler()
    text = buildSpannedString(build)
}
