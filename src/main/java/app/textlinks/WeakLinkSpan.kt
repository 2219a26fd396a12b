/*
 * A link span that takes its normal and pressed colours from the TextView's link colour list,
 * falling back to black where no colour matches. It holds its listener only through a weak
 * reference, so a click does nothing once the listener has been collected.
 */
package app.textlinks

import android.graphics.Color
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

class WeakLinkSpan(view : TextView, callback : LinkClickListener) : ColorizedLinkSpan(
        view.linkTextColors.getColorForState(intArrayOf(android.R.attr.state_enabled), Color.BLACK),
        view.linkTextColors.getColorForState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), Color.BLACK)) {

    private val callbackRef = WeakReference(callback)
    val callback: LinkClickListener? get() = callbackRef.get()

    override fun onClick(widget: View) {
        callbackRef.get()?.onLinkClicked()
    }
}
