package identity

import android.text.Editable
import android.text.TextWatcher

/** Types a date as DD/MM/YYYY: a slash follows the day and the month as they are typed. */
class DateTextWatcher : TextWatcher {
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = after < count
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!deleting && (s.length == 2 || s.length == 5) && s.last().isDigit()) s.append('/')
    }
}
