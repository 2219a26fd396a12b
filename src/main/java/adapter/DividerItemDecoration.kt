/*
 * Draws a drawable divider above every list item except the one at adapter position 0.
 * getItemOffsets reserves the divider's intrinsic height above each item, and onDraw paints the
 * divider into that gap.
 */
package adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ui.ViewGroupIterator

class DividerItemDecoration(context: Context, res: Int) : RecyclerView.ItemDecoration() {

    /**
     * Fails when the decoration is built if the resource cannot be loaded as a drawable, so the
     * later calls need no null checks.
     */
    private val divider = ResourcesCompat.getDrawable(context.resources, res, null)
        ?: throw IllegalArgumentException("Divider drawable expected")
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition gives NO_POSITION (-1) for a view being removed, so such a view
        // still gets the offset.
        if (pos != 0) {
            outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (view in ViewGroupIterator(parent)) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos != 0) {
                // These bounds include decorations and margins, so bounds.top is the start of the
                // gap reserved in getItemOffsets. The divider fills the gap down to its intrinsic
                // height.
                parent.getDecoratedBoundsWithMargins(view, bounds)
                divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }
}
