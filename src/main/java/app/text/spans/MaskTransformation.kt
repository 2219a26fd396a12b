/*
 * Masks text like a password field while keeping its spans working. getTransformation wraps the
 * source in MaskedSequence. MaskedSequence reports the source length but returns the mask
 * character for every index and range. Every span query and edit is forwarded to the source, so
 * PlaceholderSpans set on it by DashGroupWatcher still render. Reading any character also sets
 * maskChar on every PlaceholderSpan in the source, so those spans draw the mask too.
 */
package app.text.spans

import android.text.Editable
import android.text.Spannable
import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskTransformation : PasswordTransformationMethod() {
  private val maskChar = '•'
  override fun getTransformation(source: CharSequence, view: View?): CharSequence {
    return MaskedSequence(source)
  }

  /**
   * Inner class so it can read the outer maskChar; get casts source to Editable and the span
   * methods cast it to Spannable, so other sources throw ClassCastException.
   */
  inner class MaskedSequence(private val source: CharSequence) : CharSequence, Spannable {
    override val length: Int
      get() = source.length

    /**
     * Every read walks all PlaceholderSpans in the source, so cost grows with the span count.
     */
    override fun get(index: Int): Char {
      // Placeholder spans draw the mask character as well once masking is active
      (source as Editable).getSpans(0, source.length, PlaceholderSpan::class.java)
        .forEach {
          it.maskChar = maskChar
        }
      return maskChar
    }

    /**
     * Example: subSequence(2, 5) returns three mask characters, whatever the source holds there.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
      maskChar.toString().repeat(endIndex - startIndex)

    /**
     * Span positions come from the source unchanged, which is valid because lengths match one to
     * one.
     */
    override fun getSpanEnd(tag: Any?): Int =
      (source as Spannable).getSpanEnd(tag)

    override fun getSpanFlags(tag: Any?): Int =
      (source as Spannable).getSpanFlags(tag)

    override fun getSpanStart(tag: Any?): Int =
      (source as Spannable).getSpanStart(tag)

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>): Array<T> =
      (source as Spannable).getSpans(start, end, type)

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int =
      (source as Spannable).nextSpanTransition(start, limit, type)

    override fun removeSpan(what: Any?) {
      (source as Spannable).removeSpan(what)
    }

    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
      (source as Spannable).setSpan(what, start, end, flags)
    }
  }
}
