/*
 * Shows a separator before every groupSize-th character by attaching label spans after each edit,
 * without changing the characters themselves; the two earlier callbacks do nothing.
 */
package app.text.spans

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import kotlin.math.max

class DigitGroupWatcher(
  private val groupSize: Int,
  private val separator: String?
) : TextWatcher {
  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  override fun afterTextChanged(editable: Editable?) {
    if (editable == null) return
    // Counts only the boundaries that have a character after them. With groupSize 4, length 10
    // gives 9/4 = 2, so the spans are (4,5) and (8,9); length 8 gives only (4,5).
    val end = max(editable.length - 1, 0) / groupSize
    val spans = List(end) { (groupSize * (it + 1)) to (groupSize * (it + 1) + 1) }
    // Rebuild the separators only when a group boundary is missing its span
    val shouldModifyText = spans.asSequence().any {
      editable.getSpans(it.first, it.second, LabelSpan::class.java).isEmpty()
    }
    if (!shouldModifyText) return
    // Clears every LabelSpan in the text, including any set elsewhere, before the full set is
    // added again.
    editable.getSpans(0, editable.length, LabelSpan::class.java).forEach(editable::removeSpan)
    spans.forEach {
      editable.setSpan(
        LabelSpan(separator),
        it.first,
        it.second,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }
}
