/*
 * A text span that opens its URL when tapped.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Uses the tapped view's context to start a VIEW intent carrying the parsed URL with the
        // text/html type.
        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "text/html")
            .also { widget.context.startActivity(it) }
    }
}
