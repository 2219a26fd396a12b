/*
 * Removes ISO control characters from each inserted text; a null source returns null.
 */
package app.text.spans

import android.text.InputFilter
import android.text.Spanned

object ControlCharFilter : InputFilter {
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? = source?.filterNot { it.isISOControl() }
}
