package app.text.spans

import android.text.InputFilter
import android.text.Spanned
import app.util.NavigationUtils

object ControlCharFilter : InputFilter {
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? = source?.filterNot { NavigationUtils.isControlChar(it) }
}
