package app.cardentry

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class CardNumberSpacingWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        when(s) {
            null -> Unit
            else -> {
                val textLength = s.length
                if (textLength > 4 && !s.contains(' ')) {
                    var length = textLength
                    // Number of spaces inserted so far, shifting the following positions.
                    var inserted = 0
                    for (cursor in 4..textLength step 4) {
                        val position = cursor + inserted
                        if (position >= length) {
                            break
                        }

                        if (Character.isDigit(s[position])) {
                            // Make sure the number is not split into more than 4 groups.
                            if (TextUtils.split(s.toString(), " ").size < 4) {
                                s.insert(position, " ")
                                length++
                                inserted++
                            }
                        }

                    }
                } else {
                    // Keep a separator at every fifth position of the text.
                    val needsSeparator: Boolean = s.isNotEmpty() && textLength % 5 == 0
                    if (needsSeparator && ' ' == s[textLength - 1]) {
                        s.delete(textLength - 1, textLength)
                    } else if (needsSeparator) {
                        if (Character.isDigit(s[textLength - 1])) {
                            // Make sure the number is not split into more than 4 groups.
                            if (TextUtils.split(s.toString(), " ").size < 4) {
                                s.insert(textLength - 1, " ")
                            }
                        }
                    }
                }
            }
        }
    }
}
