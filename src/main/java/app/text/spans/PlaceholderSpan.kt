/*
 * Draws the " - " prefix in front of the spanned text and reserves width for both. Once maskChar
 * is set, which MaskTransformation does while masking, the mask character replaces the spanned
 * text.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class PlaceholderSpan : ReplacementSpan() {
  private val defaultText = " - "
  var maskChar: Char? = null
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
    // With maskChar null the real characters from start to end are drawn; otherwise only one mask
    // character follows the prefix.
    val textToRender = if (maskChar == null)
      defaultText + text?.subSequence(start, end).toString()
    else defaultText + maskChar
    canvas.drawText(textToRender, 0, textToRender.length, x, y.toFloat(), paint)
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    // Width is measured from the real characters even when masked, so layout stays the same width
    // whether masked or not.
    val ogTextWidths = FloatArray(end - start)
    val defaultTextWidths = FloatArray(defaultText.length)
    paint.getTextWidths(text, start, end, ogTextWidths)
    paint.getTextWidths(defaultText, defaultTextWidths)
    // Each sum is truncated to Int separately; example: prefix widths summing to 15.6 and text at
    // 8.7 give 15 + 8 = 23.
    val width = defaultTextWidths.sum().toInt()
    return width + ogTextWidths.sum().toInt()
  }
}
