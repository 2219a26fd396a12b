/*
 * Gives each list item after the first a top offset, taken from a provider keyed on the item's
 * view holder. Position 0 and views with no adapter position (-1) get no offset.
 */
package adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.presentation.newhome.NewHomeFragment.SpacingProvider

class SpacingItemDecoration(spacingProvider: SpacingProvider) : RecyclerView.ItemDecoration() {

    /**
     * Stored as an ItemTypeProvider, so only getItemType is ever called on the provider.
     */
    private val spacingProvider: ItemTypeProvider = spacingProvider

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val recyclerChildPosition = parent.getChildAdapterPosition(view)
        val top: Int = when {
            recyclerChildPosition > 0 -> {
                val viewHolder = parent.getChildViewHolder(view)
                spacingProvider.getItemType(viewHolder)
            }
            else -> 0
        }
        // set clears left, right and bottom to 0 on every call, so only the top offset applies.
        outRect.set(0, top, 0, 0)
    }
}
