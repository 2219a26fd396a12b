/*
 * Marks each " - " separator in edited text with a one-character PlaceholderSpan, recomputing all
 * marks after every change.
 */
package app.text.spans

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher

class DashGroupWatcher : TextWatcher {
  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  override fun afterTextChanged(editable: Editable?) {
    if (editable == null) return
    // Old spans are cleared first so edits never leave stale or duplicate marks.
    editable.getSpans(0, editable.length, PlaceholderSpan::class.java).forEach(editable::removeSpan)

    // Text without any separator keeps no spans at all.
    if (!editable.contains(" - ")) return

    " - ".toRegex(RegexOption.IGNORE_CASE).findAll(editable).map { it.range.first }.toList()
      .mapIndexed { index, i ->
        // Shift each match back by three characters per preceding match
        val actualIndex = i - (index * 3)
        if (editable.length > actualIndex)
          // The span covers exactly one character, the separator's first.
          editable.setSpan(
            PlaceholderSpan(),
            actualIndex,
            actualIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
      }
  }
}
