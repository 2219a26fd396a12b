package app.support

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a descendant of [rootView] by id, as generated view bindings do. */
object ViewLookup {
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
