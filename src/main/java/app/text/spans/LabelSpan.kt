/*
 * Draws the covered characters with an optional prefix and suffix, and reports the width of that
 * combined string so layout leaves room for it.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class LabelSpan(private val prefix: String? = null, private val suffix: String? = null) :
  ReplacementSpan() {
  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    if (text == null) return
    val substring = text.subSequence(start, end).toString()
    // Draws at baseline y starting from x, and a null prefix or suffix counts as empty.
    canvas.drawText("${prefix ?: ""}$substring${suffix ?: ""}", x, y.toFloat(), paint)
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    if (text == null) return 0
    val substring = text.subSequence(start, end).toString()
    // Measures the same string that draw renders, and toInt drops the fraction.
    val measureText = paint.measureText("${prefix ?: ""}$substring${suffix ?: ""}")
    return measureText.toInt()
  }
}
