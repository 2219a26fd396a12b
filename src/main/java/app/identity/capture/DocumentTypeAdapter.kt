/*
 * Lists document types in a plain dropdown; each item shows its label through toString and carries
 * its resource id, with position 0 as the default.
 */
package app.identity.capture

import android.content.Context
import android.widget.ArrayAdapter

class DocumentTypeAdapter(
    context: Context,
    items: ArrayList<DocumentTypeAdapter.DocumentTypeItem>
) : ArrayAdapter<DocumentTypeAdapter.DocumentTypeItem>(
    context,
    android.R.layout.simple_spinner_dropdown_item,
    items
) {
    companion object {
        const val defaultPosition = 0
    }

    data class DocumentTypeItem(val resId: Int, private val label: String) {
        override fun toString() = label
    }
}
