/*
 * Base fragment that keeps views keyed by integer id; the map is emptied when its view is
 * destroyed, through an overridable clearCache.
 */
package app.di3

import android.view.View
import androidx.fragment.app.Fragment

open class CachingFragment : Fragment() {
    val cache = LinkedHashMap<Int, View>()

    open fun clearCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
