/*
 * Draws an accent-coloured half oval at the top of a RecyclerView, behind its items. It draws only
 * while the adapter's first item is the first laid-out child, so the shape scrolls away with that
 * item.
 */
package app.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.openpay.R

class TopArcItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val arcPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
        isAntiAlias = true
    }
    // Half of 160dp, in pixels
    private val arcHeight = context.resources.displayMetrics.density * 160f / 2f
    private val horizontalInset = context.resources.getDimension(R.dimen.spacing_normal)
    private var canvasWidth: Float = 0f

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the first laid-out child is not adapter position 0, the list has scrolled past the
        // top and nothing is drawn.
        val top = parent.getChildAt(0) ?: return
        if (parent.getChildAdapterPosition(top) != 0) return

        val lm = parent.layoutManager ?: return

        canvasWidth = canvas.width.toFloat()

        // The decorated top minus the top padding: a child whose decorated top is 48px in a list
        // with 16px padding gives 32px.
        val bottom = (lm.getDecoratedTop(top) - parent.paddingTop).toFloat()

        // The oval spans bottom minus arcHeight to bottom plus arcHeight, so sweeping 0 to 180
        // degrees clockwise from the right draws its lower half, hanging 80dp below bottom (160px
        // at density 2.0). Widening it by horizontalInset on each side pushes the steep ends past
        // the canvas edges.
        canvas.drawArc(
                -horizontalInset,
                bottom - arcHeight,
                canvasWidth + horizontalInset,
                bottom + arcHeight,
                0f, 180f, false, arcPaint
        )
    }
}
