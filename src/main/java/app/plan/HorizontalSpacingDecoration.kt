/*
 * RecyclerView decoration that adds a left gap before every item except the one at adapter
 * position zero, leaving the other sides at zero.
 */
package app.plan

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class HorizontalSpacingDecoration(
    private val spacing: Float
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        // The gap is spacing times 16, rounded, so spacing 1.5 gives 24 px; the first item gets 0.
        outRect.set((spacing * (if (isFirstItem) 0 else 16)).roundToInt(), 0, 0, 0)
    }
}
