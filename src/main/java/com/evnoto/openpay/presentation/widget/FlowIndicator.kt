/*
 * Shows a horizontal row of total indicator items. Items at or before the current position use the
 * selected drawable, and later ones use the default drawable. total comes from a styled attribute
 * (4 in the layout editor, otherwise 0) or from the public field. setPosition rebuilds every child
 * view from total, so changing total has no visible effect until setPosition is called again.
 */
package com.evnoto.openpay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.evnoto.openpay.R
import common.LifecycleExtensions
import kotlin.math.roundToInt

internal class FlowIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    var total = 0
    private var position = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val typedArray = context.theme.obtainStyledAttributes(attrs, LifecycleExtensions.flowIndicatorAttrs, 0, 0)
        try {
            val defaultTotal = if (isInEditMode) 4 else 0
            total = typedArray.getInt(0, defaultTotal)
        } finally {
            typedArray.recycle()
        }

        // The layout editor preview shows items 0 and 1 as selected.
        if (isInEditMode) setPosition(1)
    }

    fun setPosition(position: Int) {
        // With total 0 every position fails here. With total 4 and position 1, items 0 and 1 get
        // the selected drawable and items 2 and 3 the default one.
        if (position >= total) throw IllegalArgumentException(
            "position=$position, total=$total. Position should be less than total (starts at 0)"
        )

        this.position = position

        removeAllViews()
        with(resources) {
            val width = getDimension(R.dimen.flow_indicator_item_width).roundToInt()
            val height = getDimension(R.dimen.flow_indicator_item_height).roundToInt()
            val editMargin = getDimension(R.dimen.flow_indicator_item_margin).roundToInt()

            for (i in 0 until total) {
                val drawableResId = if (i > this@FlowIndicator.position)
                    R.drawable.flow_indicator_default_item
                else
                    R.drawable.flow_indicator_selected_item

                val itemView = View(context)
                itemView.layoutParams = LayoutParams(width, height).apply {
                    marginStart = editMargin
                    marginEnd = editMargin
                }
                itemView.background = itemView.resources.getDrawable(drawableResId, null)

                addView(itemView)
            }
        }
    }
}
