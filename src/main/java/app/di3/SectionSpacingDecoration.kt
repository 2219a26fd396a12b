/*
 * Vertical divider decoration that also adds space above item view type 0. For example, such an
 * item at adapter position 3 gets a top offset of 100 pixels, while one at position 0 keeps the
 * offsets the divider logic set.
 */
package app.di3

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class SectionSpacingDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // getChildAdapterPosition gives -1 for a view no longer bound to the adapter, so the pos >
        // 0 test also skips such views.
        val pos = parent.getChildAdapterPosition(view)
        val type = parent.adapter?.getItemViewType(pos)
        // Extra space above every header except the first item
        if (type == 0 && pos > 0) {
            outRect.top = 100
        }

    }

}
