/*
 * Maps a view holder to an Int, which SpacingItemDecoration uses as a top offset in pixels.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemTypeProvider {
    fun getItemType(viewHolder: RecyclerView.ViewHolder): Int
}
