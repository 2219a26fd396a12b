/*
 * A clickable text span whose colour follows its pressed flag: it keeps the base link styling,
 * then paints pressedColor while pressed and normalColor otherwise.
 */
package app.textlinks

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColorizedLinkSpan(private val normalColor: Int,
                                 private val pressedColor: Int) : ClickableSpan() {

    var pressed: Boolean = false

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.color = when (pressed) {
            true -> pressedColor
            false -> normalColor
        }
    }
}
