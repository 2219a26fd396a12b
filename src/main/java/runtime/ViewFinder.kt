package runtime

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks up views under a root, as generated view bindings do. */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = findChildViewById(id, rootView)
}
