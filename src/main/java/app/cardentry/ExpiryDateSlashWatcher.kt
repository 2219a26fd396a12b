package app.cardentry

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher

class ExpiryDateSlashWatcher : TextWatcher {

    internal var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating) {
            // Do nothing to prevent cyclic callback triggers
            return
        }

        isUpdating = true

        val origin = SlashSpan.zero

        if (s != null) {
            val hasSlash = s.contains("/")
            var pos = s.length
            for (span in s.getSpans(0, s.length, SlashSpan::class.java)) {
                s.removeSpan(span)
            }
            if (pos > 9) {
                s.delete(10, pos)
                pos = s.length
            }
            if (!hasSlash) {

                // Mark every second character with a span that draws a slash in front of it,
                // without inserting the slash into the text itself.
                val count = (pos - origin -1) / 2

                for (i in 1..count) {
                    val start = (2 * i) + origin
                    val end = start + 1
                    s.setSpan(SlashSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

        }

        isUpdating = false
    }
}
