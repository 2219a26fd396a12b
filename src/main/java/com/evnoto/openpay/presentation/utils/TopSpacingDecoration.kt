/*
 * Gives every RecyclerView item, including the first, the same top offset in pixels and does not
 * change the other sides.
 */
package com.evnoto.openpay.presentation.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(private val topOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topOffset
    }
}
