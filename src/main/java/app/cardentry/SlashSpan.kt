/*
 * Draws the characters it covers with a "/" in front of them and reports a width that includes
 * that slash, so layout leaves room for it. ExpiryDateSlashWatcher uses this to show slashes
 * without putting them in the text.
 */
package app.cardentry

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SlashSpan : ReplacementSpan() {
    override fun draw(canvas: Canvas,
                      text: CharSequence?,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint) {
        val fixed = "/" + text?.subSequence(start, end)
        // Text is drawn from x on baseline y, which is how the span keeps the line's alignment.
        canvas.drawText(fixed, 0, fixed.length, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int,
                         fm: Paint.FontMetricsInt?): Int {

        val widths = FloatArray(end - start)
        val slash = FloatArray(1)
        var size = 0
        paint.getTextWidths(text, start, end, widths)
        paint.getTextWidths("/", slash)
        // Each glyph width is truncated to an Int before summing, so the total can be slightly
        // narrower than the drawn text.
        size += slash[0].toInt()
        for (widthSize in widths) {
            size += widthSize.toInt()
        }
        return size
    }

    companion object {

        /**
         * ExpiryDateSlashWatcher uses this as the offset where slash placement starts.
         */
        internal val zero = 0
    }
}
