package formatting

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.StringRes

/** Sets the text of [textRes] with [boldText] put in it (its %1$s) and shown in bold. */
fun TextView.setBoldSubstring(@StringRes textRes: Int, boldText: String) {
    val text = context.getString(textRes, boldText)
    val start = text.indexOf(boldText)
    this.text = SpannableString(text).apply {
        if (boldText.isNotEmpty() && start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
