/*
 * Handles touches on text holding ColorizedLinkSpan links. A down or move finds the span under the
 * finger, marks it pressed and selects its text. An up then clicks that span and clears both. One
 * span at a time is kept in activeSpan across events, and any action other than down, move or up
 * resets it and defers to LinkMovementMethod. A shared instance is available through the
 * companion.
 */
package app.textlinks

import android.graphics.Rect
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class LinkTouchHandler : LinkMovementMethod() {

    /**
     * Reused by every isTouchInside call; it spans the view's own size, so event coordinates are
     * compared relative to the view.
     */
    private val widgetBounds = Rect()

    private var activeSpan: ColorizedLinkSpan? = null

    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        widgetBounds.set(0, 0, view.width, view.height)
        return widgetBounds.contains(event.x.toInt(), event.y.toInt())
    }

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> Unit

            MotionEvent.ACTION_UP -> {
                // An up inside the view with no span pressed falls through to LinkMovementMethod's
                // own handling.
                if (activeSpan == null && isTouchInside(textView, event)) {
                    return super.onTouchEvent(textView, spannable, event)
                }
                // Only a span still under the finger at the last down or move is clicked, since
                // moving off it clears activeSpan.
                activeSpan?.onClick(textView)
                activeSpan?.pressed = false
                activeSpan = null
                Selection.removeSelection(spannable)
                return true
            }

            else -> {
                activeSpan?.pressed = false
                activeSpan = null
                Selection.removeSelection(spannable)
                return super.onTouchEvent(textView, spannable, event)
            }
        }

        val touchedSpan: ColorizedLinkSpan? = when (isTouchInside(textView, event)) {
            false -> null
            else -> event.let {
                // Removes the padding and adds the scroll, turning view coordinates into layout
                // coordinates for the line and offset lookup.
                val x = it.x - textView.totalPaddingLeft + textView.scrollX
                val y = it.y - textView.totalPaddingTop + textView.scrollY
                val layout = textView.layout
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x)
                val links = spannable.getSpans(offset, offset, ColorizedLinkSpan::class.java)
                links.firstOrNull()
            }
        }

        if (touchedSpan == null) {
            activeSpan?.pressed = false
            activeSpan = null
            Selection.removeSelection(spannable)
        } else if (activeSpan != touchedSpan && activeSpan == null) {
            touchedSpan.pressed = true
            activeSpan = touchedSpan
            Selection.setSelection(spannable, spannable.getSpanStart(touchedSpan), spannable.getSpanEnd(touchedSpan))
        }

        return true
    }

    companion object {
        val instance by lazy { LinkTouchHandler() }
    }
}
