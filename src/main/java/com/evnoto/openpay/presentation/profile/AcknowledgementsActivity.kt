/*
 * Shows an acknowledgements text built from an HTML string resource, with tappable links and a
 * close button that finishes the activity. Views are fetched through a per-activity cache keyed by
 * view id.
 */
package com.evnoto.openpay.presentation.profile

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.evnoto.openpay.R
import java.util.LinkedHashMap

class AcknowledgementsActivity : AppCompatActivity() {

    private val viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acknowledgements)

        (findCachedView(R.id.acknowledgements) as TextView).text =
            HtmlCompat.fromHtml(getString(R.string.acknowledgements_copy), HtmlCompat.FROM_HTML_MODE_COMPACT)
        (findCachedView(R.id.acknowledgements) as TextView).movementMethod = LinkMovementMethod.getInstance()
        (findCachedView(R.id.close) as ImageView).setOnClickListener {
            finish()
        }
    }

    /**
     * The first call for an id uses findViewById and stores the result, and later calls return the
     * stored view. A null result is not stored, so an id that is missing from the layout is
     * searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
